/*
 * Registers the REST endpoints of five resource classes at startup. For each class, deploy_0 asks
 * one ResteasyReactiveRecorder for a factory built against the BeanContainer under proxykey181. It
 * then asks for one invoker per endpoint method, named by its full invoker class name, and stores
 * every result in the startup context under its own key. That makes 33 values in all: the first
 * factory at proxykey191, then proxykey193 through proxykey224 in sequence. Keys follow position,
 * a factory then its invokers, so adding or removing an endpoint shifts every later key and
 * anything reading those keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints922330146 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }
    public void deploy_0(StartupContext context, Object[] params) {
        // factory and invoker are reused for every resource; each value is stored before the
        // variable is overwritten, so no result is lost.
        Object factory;
        Object invoker;
        String className;
        ResteasyReactiveRecorder recorder;
        BeanContainer beanContainer;
        recorder = new ResteasyReactiveRecorder();
        // TransformResource: its factory goes to proxykey191 and its five invokers (post, delete,
        // get, getById, put) to proxykey193 through proxykey197; proxykey192 is not written here.
        className = "io.debezium.platform.api.TransformResource";
        // The bean container is read again for each resource rather than held once; nothing in
        // this method writes proxykey181, so each read sees the same value.
        beanContainer = (BeanContainer)context.getValue("proxykey181");
        // The resource class is passed by name as a String, not as a Class object.
        factory = (recorder).factory(className, beanContainer);
        context.putValue("proxykey191", factory);
        invoker = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$post_771219fba9a86ff43bf9555cfea62fe9d8e5e1a6");
        context.putValue("proxykey193", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey194", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey195", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey196", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$put_5ffa2774d244c9c13836a9f4163ed8bfd206e273");
        context.putValue("proxykey197", invoker);
        // VaultResource: factory under proxykey198, its five invokers under proxykey199 through
        // proxykey203, directly after the previous block with no gap.
        className = "io.debezium.platform.api.VaultResource";
        beanContainer = (BeanContainer)context.getValue("proxykey181");
        factory = (recorder).factory(className, beanContainer);
        context.putValue("proxykey198", factory);
        invoker = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$post_9136001043c518c5f26c4afd4e308eb710ce1431");
        context.putValue("proxykey199", invoker);
        // delete, get and getById invoker names end the same way in several resources, yet each
        // call is distinct because the full name begins with a different resource class.
        invoker = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey200", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey201", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey202", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$put_ac51d21acceb238c96c1e8624d8cced2209bf4d7");
        context.putValue("proxykey203", invoker);
        // PipelineResource has seven endpoints, the most here, including sendSignal and
        // getLogById, so it takes proxykey204 for its factory and proxykey205 through proxykey211
        // for invokers.
        className = "io.debezium.platform.api.PipelineResource";
        beanContainer = (BeanContainer)context.getValue("proxykey181");
        factory = (recorder).factory(className, beanContainer);
        context.putValue("proxykey204", factory);
        invoker = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$post_88771e5c8a4253115812d2cebe065f90c277097d");
        context.putValue("proxykey205", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$sendSignal_88878849bc766ba1f053efafc542f02fa8490b72");
        context.putValue("proxykey206", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey207", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey208", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey209", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getLogById_ff884d7aa347ca5c08d05f73ce6b5edd1ac2976c");
        context.putValue("proxykey210", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$put_61da9612ad03af22d254dee3c03fe04878703464");
        context.putValue("proxykey211", invoker);
        // DestinationResource: factory under proxykey212, five invokers under proxykey213 through
        // proxykey217.
        className = "io.debezium.platform.api.DestinationResource";
        beanContainer = (BeanContainer)context.getValue("proxykey181");
        factory = (recorder).factory(className, beanContainer);
        context.putValue("proxykey212", factory);
        invoker = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$post_baa174d2af30f935229d660ff9427773356dcdca");
        context.putValue("proxykey213", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey214", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey215", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey216", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$put_9c31494ae15308d3c8379f930fdd4d4df6d1e6cf");
        context.putValue("proxykey217", invoker);
        // SourceResource: factory under proxykey218 and six invokers under proxykey219 through
        // proxykey224, the last key this task writes; verifySignalConfiguration is its endpoint
        // beyond the shared five.
        className = "io.debezium.platform.api.SourceResource";
        beanContainer = (BeanContainer)context.getValue("proxykey181");
        factory = (recorder).factory(className, beanContainer);
        context.putValue("proxykey218", factory);
        invoker = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$post_796fc10ff0b94c033c677d62ffbdf80a907a9dd5");
        context.putValue("proxykey219", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$verifySignalConfiguration_ab2865b6330e3b95cba1801c5d934f88c072f15f");
        context.putValue("proxykey220", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey221", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey222", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey223", invoker);
        invoker = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$put_c810b3a5a7e1847e79b75de241435d83993fa0b5");
        context.putValue("proxykey224", invoker);
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
