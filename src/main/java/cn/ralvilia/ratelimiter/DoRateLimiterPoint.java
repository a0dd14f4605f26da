/*
 * Around advice throttles every method annotated with DoRateLimiter, resolving the called method
 * from the join point and handing it, the annotation and the arguments to a lambda that decides.
 */
package cn.ralvilia.ratelimiter;

import cn.ralvilia.ratelimiter.annotation.DoRateLimiter;
import cn.ralvilia.ratelimiter.value.IValueService;
import com.google.common.util.concurrent.RateLimiter;
import com.google.gson.Gson;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class DoRateLimiterPoint {

    private final IValueService valueService = (pjp, method, rateLimiter, args) -> {
        // One limiter per method, keyed by its toString form; permitsPerSecond is read only when
        // that limiter is first made, and tryAcquire returns at once instead of waiting.
        if (Constance.rateLimiterMap.computeIfAbsent(method.toString(),
                key -> RateLimiter.create(rateLimiter.permitsPerSecond())).tryAcquire()) {
            return pjp.proceed(args);
        }
        // Without a permit the method is skipped, and returnJson is parsed into its return type,
        // e.g. "0" becomes int 0.
        return new Gson().fromJson(rateLimiter.returnJson(), method.getGenericReturnType());
    };

    @Around("@annotation(rateLimiter)")
    public Object doRouter(ProceedingJoinPoint pjp, DoRateLimiter rateLimiter) throws Throwable {
        return valueService.access(pjp, ((MethodSignature) pjp.getSignature()).getMethod(), rateLimiter, pjp.getArgs());
    }
}
