/*
 * Creates the serializer registry for the reactive REST client and fills it with JSON message body
 * writers and readers, then installs the proxy creator for DebeziumServerClient. Every factory
 * comes from recorder.factory and uses the bean container an earlier step stored under
 * "proxykey181", so that value must be present before this step runs. Each factory is put into the
 * StartupContext under its own key and read straight back to configure a ResourceWriter or
 * ResourceReader. Every register call fetches the same Serialisers instance from the context, so
 * all registrations land in one registry.
 */
package io.quarkus.deployment.steps;

import io.debezium.platform.environment.actions.client.DebeziumServerClient$$QuarkusRestClientInterfaceCreator;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class JaxrsClientReactiveProcessor$setupClientProxies404036596 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        JaxrsClientReactiveRecorder recorder = new JaxrsClientReactiveRecorder();
        // Stored under "proxykey228". Each registerWriter and registerReader call below reads it
        // back from the context instead of using this local.
        Object serialisers = recorder.createSerializers();
        context.putValue("proxykey228", serialisers);
        // The factory is built from the class name string and is resolved through the bean
        // container.
        Object jacksonWriterFactory = recorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey230", jacksonWriterFactory);
        // The writer handles only "application/json", is marked built-in, is limited to the CLIENT
        // runtime type and gets priority 5000. The JsonArray and JsonObject writers below use the
        // same settings.
        ResourceWriter jacksonWriter = new ResourceWriter();
        jacksonWriter.setMediaTypeStrings(Collections.singletonList("application/json"));
        jacksonWriter.setFactory((BeanFactory)context.getValue("proxykey230"));
        jacksonWriter.setBuiltin(true);
        jacksonWriter.setConstraint(RuntimeType.valueOf("CLIENT"));
        jacksonWriter.setPriority(5000);
        // Keyed on java.lang.Object, so this writer is offered for any entity type. The two Vert.x
        // writers that follow are keyed on their own concrete types.
        recorder.registerWriter((Serialisers) context.getValue("proxykey228"), "java.lang.Object", jacksonWriter);
        Object jsonArrayWriterFactory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey231", jsonArrayWriterFactory);
        ResourceWriter jsonArrayWriter = new ResourceWriter();
        jsonArrayWriter.setMediaTypeStrings(Collections.singletonList("application/json"));
        jsonArrayWriter.setFactory((BeanFactory)context.getValue("proxykey231"));
        jsonArrayWriter.setBuiltin(true);
        jsonArrayWriter.setConstraint(RuntimeType.valueOf("CLIENT"));
        jsonArrayWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey228"), "io.vertx.core.json.JsonArray", jsonArrayWriter);
        Object jsonObjectWriterFactory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey232", jsonObjectWriterFactory);
        ResourceWriter jsonObjectWriter = new ResourceWriter();
        jsonObjectWriter.setMediaTypeStrings(Collections.singletonList("application/json"));
        jsonObjectWriter.setFactory((BeanFactory)context.getValue("proxykey232"));
        jsonObjectWriter.setBuiltin(true);
        jsonObjectWriter.setConstraint(RuntimeType.valueOf("CLIENT"));
        jsonObjectWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey228"), "io.vertx.core.json.JsonObject", jsonObjectWriter);
        Object jacksonReaderFactory = recorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader", (BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey233", jacksonReaderFactory);
        ResourceReader jacksonReader = new ResourceReader();
        // Built once with three JSON media types. The same list instance is handed to the Jackson,
        // JsonArray and JsonObject readers.
        ArrayList<String> jsonMediaTypes = new ArrayList(3);
        jsonMediaTypes.add("application/json");
        jsonMediaTypes.add("application/x-ndjson");
        jsonMediaTypes.add("application/stream+json");
        jacksonReader.setMediaTypeStrings(jsonMediaTypes);
        jacksonReader.setFactory((BeanFactory)context.getValue("proxykey233"));
        jacksonReader.setBuiltin(true);
        jacksonReader.setConstraint(RuntimeType.valueOf("CLIENT"));
        jacksonReader.setPriority(5000);
        // As with the writers, the Jackson reader covers java.lang.Object, and the Vert.x readers
        // are registered for JsonArray and JsonObject.
        recorder.registerReader((Serialisers) context.getValue("proxykey228"), "java.lang.Object", jacksonReader);
        Object jsonArrayReaderFactory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey234", jsonArrayReaderFactory);
        ResourceReader jsonArrayReader = new ResourceReader();
        jsonArrayReader.setMediaTypeStrings(jsonMediaTypes);
        jsonArrayReader.setFactory((BeanFactory)context.getValue("proxykey234"));
        jsonArrayReader.setBuiltin(true);
        jsonArrayReader.setConstraint(RuntimeType.valueOf("CLIENT"));
        jsonArrayReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey228"), "io.vertx.core.json.JsonArray", jsonArrayReader);
        Object jsonObjectReaderFactory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey235", jsonObjectReaderFactory);
        ResourceReader jsonObjectReader = new ResourceReader();
        jsonObjectReader.setMediaTypeStrings(jsonMediaTypes);
        jsonObjectReader.setFactory((BeanFactory)context.getValue("proxykey235"));
        jsonObjectReader.setBuiltin(true);
        jsonObjectReader.setConstraint(RuntimeType.valueOf("CLIENT"));
        jsonObjectReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey228"), "io.vertx.core.json.JsonObject", jsonObjectReader);
        Object entityViewReaderFactory = recorder.factory("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", (BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey236", entityViewReaderFactory);
        ResourceReader entityViewReader = new ResourceReader();
        ArrayList<String> entityViewMediaTypes = new ArrayList(4);
        entityViewMediaTypes.add("application/json");
        entityViewMediaTypes.add("application/*+json");
        entityViewMediaTypes.add("text/json");
        entityViewMediaTypes.add("*/*");
        entityViewReader.setMediaTypeStrings(entityViewMediaTypes);
        entityViewReader.setFactory((BeanFactory)context.getValue("proxykey236"));
        entityViewReader.setBuiltin(false);
        entityViewReader.setPriority(4999);
        // Registered for java.lang.Object as well, so the registry holds two Object readers, and
        // the registry decides between them by their settings.
        recorder.registerReader((Serialisers) context.getValue("proxykey228"), "java.lang.Object", entityViewReader);
        // Wrapped in a RuntimeValue under "proxykey308" and read back just below to build the
        // proxy map.
        DebeziumServerClient$$QuarkusRestClientInterfaceCreator clientCreator = new DebeziumServerClient$$QuarkusRestClientInterfaceCreator();
        context.putValue("proxykey308", new RuntimeValue(clientCreator));

        HashMap clientProxies = new HashMap();
        Object debeziumServerClientCreator = context.getValue("proxykey308");
        // The map is keyed by the fully qualified interface name and maps it to the creator stored
        // above.
        clientProxies.put("io.debezium.platform.environment.actions.client.DebeziumServerClient", debeziumServerClientCreator);

        // Nothing is added to this failures map in this step, so setupClientProxies receives it
        // empty.
        HashMap failures = new HashMap();
        recorder.setupClientProxies(clientProxies, failures);

        HashMap multipartResponsesData = new HashMap();
        // Passed as an empty map, so no multipart response data is registered.
        recorder.setMultipartResponsesData(multipartResponsesData);
    }

    /**
     * Always returns a new zero-length array, and deploy_0 ignores it.
     */
    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
