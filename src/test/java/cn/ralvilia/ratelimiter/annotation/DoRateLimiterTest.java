/*
 * Starts a Spring context on this class and calls the annotated method twice through the bean,
 * expecting its real result and then the fallback.
 */
package cn.ralvilia.ratelimiter.annotation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;

@EnableAutoConfiguration
public class DoRateLimiterTest {

    /**
     * At 0.1 permits per second the first call gets a permit but an immediate second call does
     * not.
     */
    @DoRateLimiter(permitsPerSecond = 0.1, returnJson = "0")
    public int call() {
        return 1;
    }

    @Test
    public void secondCallOverRateAnswersReturnJson() {
        DoRateLimiterTest bean = SpringApplication.run(getClass()).getBean(getClass());
        assertEquals(1, bean.call());
        assertEquals(0, bean.call());
    }
}
