/*
 * Reads the data source build-time mapping and runtime mapping, both under the
 * "quarkus.datasource" prefix, from the current MicroProfile config. It builds the data source
 * support from the two mappings and stores it under "proxykey52" in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Creates the data source support from the build time and runtime data source configuration.
 */
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        // deploy_0 declares no checked exceptions, so deploy calls it directly with no wrapping,
        // and runtime exceptions pass through unchanged.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        DataSourceRecorder recorder = new DataSourceRecorder();
        // The cast requires the active config to be a SmallRyeConfig, because getConfigMapping is
        // defined there. Any other implementation would cause a ClassCastException.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        DataSourcesBuildTimeConfig buildTimeConfig = config.getConfigMapping(DataSourcesBuildTimeConfig.class,
                "quarkus.datasource");
        DataSourcesRuntimeConfig runtimeConfig = config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        context.putValue("proxykey52", recorder.createDataSourceSupport(buildTimeConfig, runtimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
