/*
 * Registers three static-init synthetic bean values with ArcRecorder.initStaticSupplierBeans.
 * deploy_0 wraps proxykey72, proxykey79 and proxykey108 with createFunction and stores them as
 * proxykey151, proxykey154 and proxykey155. It then reads those keys back into the bean map, so
 * the stores have to come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

    public void deploy_0(StartupContext context,
                                 Object[] callArgs) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // proxykey72 is cast to RuntimeValue and the other two to Supplier; a value of any other
        // type throws ClassCastException here.
        context.putValue("proxykey151", recorder.createFunction((io.quarkus.runtime.RuntimeValue)
                (context.getValue("proxykey72"))));
        context.putValue("proxykey154", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey79"))));
        context.putValue("proxykey155", recorder.createFunction((java.util.function.Supplier)
                (context.getValue("proxykey108"))));
        java.util.Map beans = new java.util.HashMap();
        Object beanvalue96 = context.getValue("proxykey155");
        beans.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94",
                beanvalue96);
        Object beanvalue97 = context.getValue("proxykey151");
        beans.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", beanvalue97);
        Object beanvalue98 = context.getValue("proxykey154");
        beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", beanvalue98);
        // No bean in this step has a check-active supplier, so an empty map is passed rather than
        // null.
        java.util.Map checkActiveSuppliers = new java.util.HashMap();
        recorder.initStaticSupplierBeans(beans, checkActiveSuppliers);
    }

}
