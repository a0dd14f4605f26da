/*
 * Declares one hook that receives an AspectJ join point, its method, DoRateLimiter settings and
 * arguments, and returns an Object or throws any Throwable.
 */
package cn.ralvilia.ratelimiter.value;

import cn.ralvilia.ratelimiter.annotation.DoRateLimiter;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;

public interface IValueService {
    public Object access(ProceedingJoinPoint pjp, Method method, DoRateLimiter rateLimiter, Object[] args) throws Throwable;
}
