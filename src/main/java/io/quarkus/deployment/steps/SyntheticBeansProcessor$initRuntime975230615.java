/*
 * Builds the runtime set of synthetic bean values and hands it to
 * ArcRecorder.initRuntimeSupplierBeans during startup. deploy first records the step name on the
 * shared StartupContext and then runs deploy_0. deploy_0 wraps eighteen context values with
 * createFunction and stores each under a new proxykey. It then fills a map from bean key to
 * context value, plus a map of check-active suppliers for three of those keys. The StartupContext
 * is the only shared state: this step reads proxykey38, which ThreadPoolSetup.createExecutor
 * stores, so that task has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    /**
     * The step name is set before deploy_0 runs, so the context carries it for all of the work
     * below.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Returns a fresh empty array on each call, so deploy_0 gets no extra arguments.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

    /**
     * Everything uses one ArcRecorder. The wrapping block must come before the map block, because
     * many bean values are read back from keys written just above.
     */
    public void deploy_0(StartupContext context,
                                 Object[] callArgs) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each statement reads an existing context value, casts it to Supplier or RuntimeValue,
        // and stores the wrapped result under proxykey153 or one of proxykey156 to proxykey172. A
        // value of another type fails the cast with ClassCastException, while null passes the
        // cast.
        context.putValue("proxykey153", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))));
        context.putValue("proxykey156", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey22"))));
        // No cast here: proxykey38 holds the ExecutorRecorder.setupRunTime result from
        // ThreadPoolSetup and is passed on as an Object.
        context.putValue("proxykey157", recorder.createFunction(
                (context.getValue("proxykey38"))));
        context.putValue("proxykey158", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey42"))));
        context.putValue("proxykey159", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey44"))));
        context.putValue("proxykey160", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey46"))));
        context.putValue("proxykey161", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey45"))));
        // proxykey52, proxykey65 and proxykey66 are cast to RuntimeValue instead of Supplier,
        // which selects the RuntimeValue form of createFunction.
        context.putValue("proxykey162", recorder.createFunction((io.quarkus.runtime.RuntimeValue)
                (context.getValue("proxykey52"))));
        context.putValue("proxykey163", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey56"))));
        context.putValue("proxykey164", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey60"))));
        context.putValue("proxykey165", recorder.createFunction((io.quarkus.runtime.RuntimeValue)
                (context.getValue("proxykey65"))));
        context.putValue("proxykey166", recorder.createFunction((io.quarkus.runtime.RuntimeValue)
                (context.getValue("proxykey66"))));
        context.putValue("proxykey167", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey96"))));
        context.putValue("proxykey168", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey99"))));
        context.putValue("proxykey169", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey110"))));
        context.putValue("proxykey170", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey143"))));
        context.putValue("proxykey171", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey147"))));
        context.putValue("proxykey172", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey149"))));
        // Map keys are type names with dots replaced by underscores, plus a suffix. Values come
        // either from proxykeys wrapped above (for example proxykey160) or straight from keys
        // stored by other tasks without wrapping (for example proxykey100 and proxykey93).
        java.util.Map beans = new java.util.HashMap();
        Object beanvalue183 = context.getValue("proxykey100");
        beans.put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", beanvalue183);
        Object beanvalue184 = context.getValue("proxykey160");
        // This entry and the one for proxykey161 share the EventLoopGroup type part and differ
        // only in suffix. Because a HashMap overwrites an identical key, the suffix is what keeps
        // both entries.
        beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", beanvalue184);
        Object beanvalue185 = context.getValue("proxykey93");
        beans.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", beanvalue185);
        Object beanvalue186 = context.getValue("proxykey170");
        beans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", beanvalue186);
        Object beanvalue187 = context.getValue("proxykey153");
        // proxykey153 wraps the raw command-line arguments, and they are registered under a
        // java.lang.Object key.
        beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", beanvalue187);
        Object beanvalue188 = context.getValue("proxykey165");
        beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", beanvalue188);
        Object beanvalue189 = context.getValue("proxykey91");
        beans.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", beanvalue189);
        Object beanvalue190 = context.getValue("proxykey163");
        beans.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", beanvalue190);
        Object beanvalue191 = context.getValue("proxykey102");
        beans.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", beanvalue191);
        Object beanvalue192 = context.getValue("proxykey156");
        beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", beanvalue192);
        Object beanvalue193 = context.getValue("proxykey168");
        beans.put("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af",
                beanvalue193);
        Object beanvalue194 = context.getValue("proxykey86");
        beans.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", beanvalue194);
        Object beanvalue195 = context.getValue("proxykey169");
        beans.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", beanvalue195);
        Object beanvalue196 = context.getValue("proxykey167");
        beans.put("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6",
                beanvalue196);
        Object beanvalue197 = context.getValue("proxykey98");
        beans.put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", beanvalue197);
        Object beanvalue198 = context.getValue("proxykey158");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                beanvalue198);
        Object beanvalue199 = context.getValue("proxykey164");
        beans.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
                beanvalue199);
        Object beanvalue200 = context.getValue("proxykey161");
        beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", beanvalue200);
        Object beanvalue201 = context.getValue("proxykey157");
        beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                beanvalue201);
        Object beanvalue202 = context.getValue("proxykey171");
        beans.put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459",
                beanvalue202);
        Object beanvalue203 = context.getValue("proxykey162");
        beans.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
                beanvalue203);
        Object beanvalue204 = context.getValue("proxykey166");
        beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", beanvalue204);
        Object beanvalue205 = context.getValue("proxykey172");
        beans.put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1",
                beanvalue205);
        Object beanvalue206 = context.getValue("proxykey159");
        beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", beanvalue206);
        // Each of the three keys here is spelled exactly like a key in beans (Flyway,
        // FlywayContainer, AgroalDataSource), which ties it to that bean's entry. The values come
        // unwrapped from proxykey92, proxykey89 and proxykey84.
        java.util.Map checkActiveSuppliers = new java.util.HashMap();
        Object supplierbeanvalue11 = context.getValue("proxykey92");
        checkActiveSuppliers.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222",
                supplierbeanvalue11);
        Object supplierbeanvalue12 = context.getValue("proxykey89");
        checkActiveSuppliers.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3",
                supplierbeanvalue12);
        Object supplierbeanvalue13 = context.getValue("proxykey84");
        checkActiveSuppliers.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
                supplierbeanvalue13);
        // Both maps are passed only after they are filled: beans holds 24 entries and
        // checkActiveSuppliers holds 3.
        recorder.initRuntimeSupplierBeans(beans, checkActiveSuppliers);
    }

}
