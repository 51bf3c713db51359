/*
 * Spring calls setApplicationContext when it creates this component, and that stores the context
 * in a static field that the static getters read. Until then the context is null, so getBean fails
 * when called before Spring has started.
 */
package com.zaldetra.controlm.services.server.configuration;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives code that Spring does not create (static helpers, pools) access to the application's beans.
 */
@Component
public class AppContext implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        setContext(applicationContext);
    }

    private static void setContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static ApplicationContext getContext() {
        return context;
    }

    public static <T> T getBean(Class<T> beanClass) {
        // Delegates to the context's lookup by type, so it fails when no bean, or more than one
        // bean, matches beanClass.
        return context.getBean(beanClass);
    }
}
