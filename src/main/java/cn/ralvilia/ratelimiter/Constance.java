/*
 * Holds one process-wide map caching Guava RateLimiter instances by string key; ConcurrentHashMap
 * lets concurrent callers share it.
 */
package cn.ralvilia.ratelimiter;

import com.google.common.util.concurrent.RateLimiter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Constance {
    /**
     *  限流器缓存
     */
    public static final Map<String, RateLimiter> rateLimiterMap = new ConcurrentHashMap<>();
}
