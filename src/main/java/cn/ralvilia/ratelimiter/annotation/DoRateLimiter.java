package cn.ralvilia.ratelimiter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 限流注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DoRateLimiter {
    /**
     *  以什么样的速度放令牌
     */
    double permitsPerSecond() default 0.0D;

    /**
     *  返回的JSON字符串
     */
    String returnJson() default "";
}
