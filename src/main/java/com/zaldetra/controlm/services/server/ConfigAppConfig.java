/*
 * Spring configuration that turns on scheduling, provides a bounded thread pool executor, and
 * adjusts Spring MVC's message converters and URL path matching. JSON output is indented and reads
 * property names without regard to case. Paths are matched without URL decoding and keep their
 * semicolon content.
 */
package com.zaldetra.controlm.services.server;

import com.zaldetra.saas.RunEnvironment;
import com.fasterxml.jackson.databind.MapperFeature;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.task.TaskExecutor;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.web.servlet.config.annotation.PathMatchConfigurer;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.util.UrlPathHelper;

@Configuration
@EnableScheduling
public class ConfigAppConfig implements WebMvcConfigurer {

    @Bean
    public TaskExecutor getTaskExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(5);
        executor.setMaxPoolSize(10);
        // With 5 core threads and a 10-slot queue, extra threads up to 10 start only after the
        // queue is full; once 20 tasks are pending, further submissions are rejected.
        executor.setQueueCapacity(10);
        executor.initialize();
        return executor;
    }

    @Override
    public void configureMessageConverters(List<HttpMessageConverter<?>> converters) {
        // Filling this list replaces Spring's default converters. The string converter comes
        // first, so it is tried before the JSON one for String bodies.
        converters.add(new StringHttpMessageConverter(RunEnvironment.jsonCharset));
        Jackson2ObjectMapperBuilder builder = new Jackson2ObjectMapperBuilder();
        builder.indentOutput(true);
        builder.featuresToEnable(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        converters.add(new MappingJackson2HttpMessageConverter(builder.build()));
    }

    @Override
    public void configurePathMatch(PathMatchConfigurer matcher) {
        matcher.setUrlPathHelper(createUrlPathHelper());
    }

    public UrlPathHelper createUrlPathHelper() {
        UrlPathHelper urlPathHelper = new UrlPathHelper();
        // Encoded characters such as %2F and semicolon segments therefore reach request mapping
        // unchanged.
        urlPathHelper.setUrlDecode(false);
        urlPathHelper.setDefaultEncoding(RunEnvironment.jsonCharset.name());
        urlPathHelper.setRemoveSemicolonContent(false);
        return urlPathHelper;
    }
}
