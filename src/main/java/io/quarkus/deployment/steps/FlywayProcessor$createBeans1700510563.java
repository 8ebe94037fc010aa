/*
 * Wraps the Flyway runtime config held in a static field in a RuntimeValue and builds a Flyway
 * recorder from it. It then stores four Flyway objects for the "<default>" name under four
 * separate keys in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The config is taken from a static field of the Config class, not looked up through
        // ConfigProvider.
        FlywayRuntimeConfig config = Config.FlywayRuntimeConfig;
        RuntimeValue<FlywayRuntimeConfig> flywayRuntimeConfig = new RuntimeValue<>(config);
        FlywayRecorder recorder = new FlywayRecorder(flywayRuntimeConfig);
        // flywayCheckActiveSupplier is called with the same name here and again below. Each result
        // is stored under its own key.
        context.putValue("proxykey89", recorder.flywayCheckActiveSupplier("<default>"));
        // The true and false flags are passed unchanged to flywayContainerFunction.
        context.putValue("proxykey91", recorder.flywayContainerFunction("<default>", true, false));
        context.putValue("proxykey92", recorder.flywayCheckActiveSupplier("<default>"));
        context.putValue("proxykey93", recorder.flywayFunction("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
