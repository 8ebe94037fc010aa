/*
 * Starts runtime logging. It reads the console and log settings from SmallRyeConfig and builds
 * empty collections for filters, handlers and formatters. These go to
 * LoggingSetupRecorder.initializeLogging together with a banner supplier taken from the
 * StartupContext. The console settings are wrapped in a RuntimeValue to construct the recorder,
 * and the initializeLogging result is stored in the context for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1041640541 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object consoleConfigMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console");
        RuntimeValue consoleConfig = new RuntimeValue(consoleConfigMapping);
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(((RuntimeValue<ConsoleRuntimeConfig>) consoleConfig));
        Object logRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        // The same "quarkus.log" prefix is mapped twice, once into the runtime type and once into
        // the build-time type.
        Object logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        DiscoveredLogComponents components = new DiscoveredLogComponents();
        // An empty map, so no logger name maps to a filter class.
        Map filterClasses = Collections.emptyMap();
        components.setNameToFilterClass(filterClasses);
        // These collections stay empty, so no category minimum levels, extra handlers or
        // formatters are supplied.
        LinkedHashMap categoryDefaultMinLevels = new LinkedHashMap();
        ArrayList additionalHandlers = new ArrayList();
        ArrayList additionalNamedHandlers = new ArrayList();
        ArrayList consoleFormatters = new ArrayList();
        ArrayList fileFormatters = new ArrayList();
        ArrayList syslogFormatters = new ArrayList();
        ArrayList socketFormatters = new ArrayList();
        // Expects an earlier step to have stored the banner supplier here. It is cast to
        // RuntimeValue when passed below.
        Object bannerSupplier = context.getValue("proxykey54");

        // valueOf resolves the fixed name "NORMAL", so this step always runs logging in normal
        // launch mode.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // The literals false, null and true are positional and must match the order of
        // initializeLogging's parameters. The result is stored under "proxykey82".
        context.putValue("proxykey82", recorder.initializeLogging((LogRuntimeConfig) logRuntimeConfig, (LogBuildTimeConfig) logBuildTimeConfig, components, categoryDefaultMinLevels, false, null, additionalHandlers, additionalNamedHandlers, consoleFormatters, fileFormatters, syslogFormatters, socketFormatters, (RuntimeValue) bannerSupplier, launchMode, true));
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
