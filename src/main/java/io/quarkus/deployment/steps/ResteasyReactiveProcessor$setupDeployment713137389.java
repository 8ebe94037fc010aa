/*
 * Builds the REST deployment model at startup for five resource classes under the "/api"
 * application path, then hands it to ResteasyReactiveRecorder to create the request handlers.
 * deploy splits the work between deploy_0 and deploy_1, which share one 15-slot Object array.
 * deploy_0 registers bean factories in the StartupContext, builds four ResourceClass models,
 * starts the fifth and parks its half-built objects in the array. deploy_1 reads those objects
 * back by fixed index, finishes the fifth class, fills DeploymentInfo and stores the deployment
 * and its handlers in the context. The two halves must run in that order, and values read under
 * keys this task never writes must already be in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptor;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * StartupTask with no fields. State between the two halves lives only in the StartupContext and in
 * the array created for each call to deploy.
 */
public class ResteasyReactiveProcessor$setupDeployment713137389 implements StartupTask {

    /**
     * Records the step name, then runs both halves on one fresh array. Running deploy_1 alone
     * would find null slots and fail with a NullPointerException at its first os[0] access.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // shared state handed from the first part to the second
        Object[] os = $quarkus$createArray();
        // deploy_0 must finish first, because it writes every slot from 0 to 14 that deploy_1
        // reads. If deploy_0 throws, the Throwable leaves deploy before deploy_1 starts, so the
        // second half never sees a partly filled array.
        deploy_0(context, os);
        // Reads the shared slots by index, completes the model and creates the deployment. Its
        // context writes under "proxykey292" to "proxykey296" exist only after this call returns.
        deploy_1(context, os);
    }

    /**
     * First half. Puts factories and helper objects into the context, creates DeploymentInfo and
     * builds the ResourceClass models for "/transforms", "/vaults", "/pipelines" and
     * "/destinations". It then begins "/sources" by building that class and its POST method. Its
     * last act stores fifteen objects into os.
     */
    public void deploy_0(StartupContext context, Object[] os) {
        try {
            // The only recorder instance used by this task. It reaches deploy_1 through os[14],
            // and createDeployment and the handler methods there run on this same object.
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            // Each factory call takes a class name and the BeanContainer stored under
            // "proxykey181", and its result goes under its own key. deploy_1 reads these keys
            // back: 276 for the request filter, 277 to 284 for the exception mappers and 285 as
            // the init class factory. A key must stay paired with its class name, or a mapper is
            // built from another class's factory.
            context.putValue("proxykey276",
                    recorder.factory("io.quarkus.rest.client.reactive.runtime.HeaderCapturingServerFilter",
                            (BeanContainer) context.getValue("proxykey181")));
            // Class names are used exactly as written, suffixes included. The same strings come
            // back in deploy_1 as mapper class names, so the two copies must match character for
            // character.
            context.putValue("proxykey277",
                    recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07",
                            (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey278",
                    recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
                            (BeanContainer) context.getValue("proxykey181")));
            // The two JSON mapper factories under 279 and 280 later get priority 5100. The other
            // mappers get 5001.
            context.putValue("proxykey279",
                    recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper",
                            (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey280",
                    recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c",
                            (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey281",
                    recorder.factory("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper",
                            (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey282",
                    recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8",
                            (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey283",
                    recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
                            (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey284",
                    recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
                            (BeanContainer) context.getValue("proxykey181")));
            // Factory for the init class, read back in deploy_1 under "proxykey285" and passed to
            // createDeployment as a BeanFactory.
            context.putValue("proxykey285",
                    recorder.factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer) context.getValue("proxykey181")));
            // Stored under a key and read back at once to set the unwrapper on DeploymentInfo. The
            // value also stays in the context under "proxykey287".
            context.putValue("proxykey287", recorder.clientProxyUnwrapper());
            // Loads and initializes the application class through the thread's context class
            // loader. A missing class raises ClassNotFoundException, which the catch block
            // rethrows unchanged. The recorder's result becomes the application supplier in
            // deploy_1.
            context.putValue("proxykey289",
                    recorder.handleApplication((Class) Class.forName("io.debezium.platform.api.ConductorApiApplication", true,
                            Thread.currentThread().getContextClassLoader()), true));
            // Built from the same BeanContainer as the factories above. deploy_1 sets it as the
            // DeploymentInfo factory creator.
            context.putValue("proxykey290", recorder.factoryCreator((BeanContainer) context.getValue("proxykey181")));
            // Only the unwrapper is set on info here. info travels through os[13] to deploy_1,
            // which adds the resource classes, exception mapping, config and interceptors before
            // createDeployment reads it.
            DeploymentInfo info = new DeploymentInfo();
            info.setClientProxyUnwrapper((Function) context.getValue("proxykey287"));
            // Resource classes in build order. Capacity 5 matches the total: four are added here
            // and "/sources" is added in deploy_1 through os[12], so the list never has to grow.
            ArrayList list = new ArrayList<>(5);

            // Model of the "/transforms" resource. Its factory comes from "proxykey191", a key
            // this task never writes, so some earlier step must have put it in the context.
            ResourceClass rc = new ResourceClass();
            rc.setFactory((BeanFactory) context.getValue("proxykey191"));
            rc.setPath("/transforms");
            // This empty set is shared by every class and method in both halves. It serves as
            // class path parameters, method path parameter sets, file form names and the request
            // filter's name binding names. Adding one element would change all of those at once.
            HashSet set = new HashSet<>();
            rc.setPathParameters(set);
            // Empty class-level mapper map, shared by all five resource classes. Exception mappers
            // are registered only globally, through ExceptionMapping in deploy_1.
            HashMap map = new HashMap<>();
            rc.setClassLevelExceptionMappers(map);
            rc.setFormParamRequired(false);
            // Annotation names for the POST methods that take a body and UriInfo. The same
            // instance is reused for the POST method of "/vaults", "/pipelines", "/destinations"
            // and "/sources".
            HashSet set1 = new HashSet<>();
            set1.add("jakarta.ws.rs.core.Context");
            set1.add("jakarta.ws.rs.POST");
            set1.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set1.add("jakarta.validation.Valid");
            set1.add("jakarta.validation.constraints.NotNull");
            set1.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
            // Empty list passed to every ServerResourceMethod in both halves, through os[3] in
            // deploy_1. deploy_1 also sets it as the locatable resource classes of DeploymentInfo.
            ArrayList list1 = new ArrayList<>();
            // Zero-length media type array, shared by every method whose annotation set lacks
            // jakarta.ws.rs.Produces. The two methods that have it, sendSignal and getLogById, get
            // one-element arrays of their own.
            String[] ss = new String[0];
            // The type is resolved by enum constant name. A misspelt name would make valueOf throw
            // IllegalArgumentException at startup, and the catch block would rethrow it.
            ParameterType type = ParameterType.valueOf("BODY");
            // Body parameter "transform", used as the first argument of POST and as the only
            // argument of PUT. The type appears three times as a dotted name and once as a JVM
            // descriptor, "L...;" with slashes.
            ServerMethodParameter parameter = new ServerMethodParameter("transform",
                    "io.debezium.platform.domain.views.Transform", "io.debezium.platform.domain.views.Transform",
                    "io.debezium.platform.domain.views.Transform", type, true,
                    "Lio/debezium/platform/domain/views/Transform;", null, null, false, false, false, null, null, null);
            parameter.partFileName = null;
            // UriInfo injected from the context, with no name. This one object is the second
            // argument of the entity-creating POST method in all five resources.
            ParameterType type1 = ParameterType.valueOf("CONTEXT");
            ServerMethodParameter parameter1 = new ServerMethodParameter(null, "jakarta.ws.rs.core.UriInfo",
                    "jakarta.ws.rs.core.UriInfo", "jakarta.ws.rs.core.UriInfo", type1, true,
                    "Ljakarta/ws/rs/core/UriInfo;", null, null, false, false, false, null, null, null);
            parameter1.partFileName = null;
            // Array order follows the Java method's argument order: the body first, the UriInfo
            // second.
            MethodParameter[] parameters = new MethodParameter[2];
            parameters[0] = parameter;
            parameters[1] = parameter1;
            // Invoker supplier for this endpoint. Each endpoint reads its own key, starting with
            // "proxykey193" here and ending with "proxykey224" for the last "/sources" method;
            // none of these keys is written by this task.
            Object value10 = context.getValue("proxykey193");
            // "" as the method path binds POST to the class path itself, giving POST /transforms.
            // The path parameter set is the shared empty set, and the annotation set is set1.
            ServerResourceMethod method = new ServerResourceMethod("POST", "", ss, null, null, set, "post",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters, true, false, false,
                    false, null, (Supplier) value10, set1, list1, null, false);
            // Of the 28 methods built in both halves, only getLogById under "/pipelines" is set to
            // true.
            method.setRunOnVirtualThread(false);
            // For every method here this name equals the class name later set on its
            // ResourceClass.
            method.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
            method.setFileFormNames(set);
            // Annotation names for DELETE by id. All five classes reuse this set, and deploy_1
            // reaches it through os[5].
            HashSet set2 = new HashSet<>();
            set2.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set2.add("jakarta.ws.rs.DELETE");
            set2.add("jakarta.ws.rs.PathParam");
            set2.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
            set2.add("jakarta.ws.rs.Path");
            // The converter is known here only by class name; nothing in this task loads it.
            LoadedParameterConverter converter = new LoadedParameterConverter();
            converter.setClassName("io.quarkus.generated.java.lang.Long$quarkusrestparamConverter$");
            ParameterType type2 = ParameterType.valueOf("PATH");
            // Path parameter "id" of type Long. This single object is the id argument of every
            // DELETE, GET by id, sendSignal and getLogById method in both halves; deploy_1 gets it
            // from os[4].
            ServerMethodParameter parameter2 = new ServerMethodParameter("id", "java.lang.Long", "java.lang.Long",
                    "java.lang.Long", type2, true, "Ljava/lang/Long;", converter,
                    null, false, false, false, null, null, null);
            parameter2.partFileName = null;
            MethodParameter[] parameters1 = new MethodParameter[1];
            parameters1[0] = parameter2;
            Object value11 = context.getValue("proxykey194");
            // "/{id}" under "/transforms" gives DELETE /transforms/{id}. The argument array holds
            // only parameter2.
            ServerResourceMethod method3 = new ServerResourceMethod("DELETE", "/{id}", ss, null, null, set,
                    "delete", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters1, true, false,
                    false, false, null, (Supplier) value11, set2, list1, null, false);
            method3.setRunOnVirtualThread(false);
            method3.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
            method3.setFileFormNames(set);
            // Annotation names for the list GET. The set is shared by the GET without an id in
            // every class, through os[6] in deploy_1.
            HashSet set3 = new HashSet<>();
            set3.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set3.add("jakarta.ws.rs.GET");
            set3.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
            // The list GET takes no arguments. Each such method gets its own zero-length array
            // rather than a shared one.
            MethodParameter[] parameters2 = new MethodParameter[0];
            Object value12 = context.getValue("proxykey195");
            ServerResourceMethod method6 = new ServerResourceMethod("GET", "", ss, null, null, set, "get",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters2, true, false, false,
                    false, null, (Supplier) value12, set3, list1, null, false);
            method6.setRunOnVirtualThread(false);
            method6.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
            method6.setFileFormNames(set);
            // Annotation names for GET by id. This set differs from set2 only in GET versus
            // DELETE, and deploy_1 reads it from os[7].
            HashSet set4 = new HashSet<>();
            set4.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set4.add("jakarta.ws.rs.GET");
            set4.add("jakarta.ws.rs.PathParam");
            set4.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
            set4.add("jakarta.ws.rs.Path");
            // A new one-element array with the same parameter2 as DELETE, so each method keeps an
            // array of its own.
            MethodParameter[] parameters3 = new MethodParameter[1];
            parameters3[0] = parameter2;
            Object value13 = context.getValue("proxykey196");
            ServerResourceMethod method9 = new ServerResourceMethod("GET", "/{id}", ss, null, null, set,
                    "getById", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters3, true, false,
                    false, false, null, (Supplier) value13, set4, list1, null, false);
            method9.setRunOnVirtualThread(false);
            method9.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
            method9.setFileFormNames(set);
            // Annotation names for PUT. Unlike the other sets it includes an EntityViewId
            // annotation name. All five PUT methods share it, through os[9] in deploy_1.
            HashSet set5 = new HashSet<>();
            set5.add("com.blazebit.persistence.integration.jaxrs.EntityViewId");
            set5.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set5.add("jakarta.validation.Valid");
            set5.add("jakarta.validation.constraints.NotNull");
            set5.add("jakarta.ws.rs.PUT");
            set5.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
            set5.add("jakarta.ws.rs.Path");
            // PUT gets a one-element array holding the same body parameter as POST, without the
            // UriInfo.
            MethodParameter[] parameters4 = new MethodParameter[1];
            parameters4[0] = parameter;
            Object value14 = context.getValue("proxykey197");
            ServerResourceMethod method12 = new ServerResourceMethod("PUT", "/{id}", ss, null, null, set, "put",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters4, true, false, false,
                    false, null, (Supplier) value14, set5, list1, null, false);
            method12.setRunOnVirtualThread(false);
            method12.setActualDeclaringClassName("io.debezium.platform.api.TransformResource");
            method12.setFileFormNames(set);
            // Methods go into the list returned by getMethods, filling the ResourceClass's own
            // list in place. The order here is post, delete, get, getById and put.
            List methods = rc.getMethods();
            methods.add(method);
            methods.add(method3);
            methods.add(method6);
            methods.add(method9);
            methods.add(method12);
            rc.setClassName("io.debezium.platform.api.TransformResource");
            // All five classes are set to false here, each just after its class name is set.
            rc.setPerRequestResource(false);
            list.add(rc);

            // "/vaults" reuses every shared set and the UriInfo and id parameters built for
            // "/transforms". Only the body parameter, the factory key ("proxykey198") and the
            // supplier keys 199 to 203 differ.
            ResourceClass rc6 = new ResourceClass();
            rc6.setFactory((BeanFactory) context.getValue("proxykey198"));
            rc6.setPath("/vaults");
            rc6.setPathParameters(set);
            rc6.setClassLevelExceptionMappers(map);
            rc6.setFormParamRequired(false);
            ParameterType type3 = ParameterType.valueOf("BODY");
            // Body parameter "vault", used by POST and PUT of "/vaults" only.
            ServerMethodParameter parameter3 = new ServerMethodParameter("vault",
                    "io.debezium.platform.domain.views.Vault", "io.debezium.platform.domain.views.Vault",
                    "io.debezium.platform.domain.views.Vault", type3, true, "Lio/debezium/platform/domain/views/Vault;",
                    null, null, false, false, false, null, null, null);
            parameter3.partFileName = null;
            MethodParameter[] parameters5 = new MethodParameter[2];
            parameters5[0] = parameter3;
            parameters5[1] = parameter1;
            Object value15 = context.getValue("proxykey199");
            // POST /vaults takes the vault body first and the shared UriInfo second, like the
            // other POST methods.
            ServerResourceMethod method15 = new ServerResourceMethod("POST", "", ss, null, null, set, "post",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters5, true, false, false,
                    false, null, (Supplier) value15, set1, list1, null, false);
            method15.setRunOnVirtualThread(false);
            method15.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
            method15.setFileFormNames(set);
            MethodParameter[] parameters6 = new MethodParameter[1];
            parameters6[0] = parameter2;
            Object value16 = context.getValue("proxykey200");
            ServerResourceMethod method18 = new ServerResourceMethod("DELETE", "/{id}", ss, null, null, set,
                    "delete", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters6, true, false,
                    false, false, null, (Supplier) value16, set2, list1, null, false);
            method18.setRunOnVirtualThread(false);
            method18.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
            method18.setFileFormNames(set);
            MethodParameter[] parameters7 = new MethodParameter[0];
            Object value17 = context.getValue("proxykey201");
            ServerResourceMethod method21 = new ServerResourceMethod("GET", "", ss, null, null, set, "get",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters7, true, false, false,
                    false, null, (Supplier) value17, set3, list1, null, false);
            method21.setRunOnVirtualThread(false);
            method21.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
            method21.setFileFormNames(set);
            MethodParameter[] parameters8 = new MethodParameter[1];
            parameters8[0] = parameter2;
            Object value18 = context.getValue("proxykey202");
            ServerResourceMethod method24 = new ServerResourceMethod("GET", "/{id}", ss, null, null, set,
                    "getById", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters8, true, false,
                    false, false, null, (Supplier) value18, set4, list1, null, false);
            method24.setRunOnVirtualThread(false);
            method24.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
            method24.setFileFormNames(set);
            MethodParameter[] parameters9 = new MethodParameter[1];
            parameters9[0] = parameter3;
            Object value19 = context.getValue("proxykey203");
            ServerResourceMethod method27 = new ServerResourceMethod("PUT", "/{id}", ss, null, null, set, "put",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters9, true, false, false,
                    false, null, (Supplier) value19, set5, list1, null, false);
            method27.setRunOnVirtualThread(false);
            method27.setActualDeclaringClassName("io.debezium.platform.api.VaultResource");
            method27.setFileFormNames(set);
            List methods1 = rc6.getMethods();
            methods1.add(method15);
            methods1.add(method18);
            methods1.add(method21);
            methods1.add(method24);
            methods1.add(method27);
            rc6.setClassName("io.debezium.platform.api.VaultResource");
            rc6.setPerRequestResource(false);
            list.add(rc6);

            // "/pipelines" has seven methods: the five common ones plus sendSignal and getLogById.
            // Its supplier keys run from 205 to 211.
            ResourceClass rc12 = new ResourceClass();
            rc12.setFactory((BeanFactory) context.getValue("proxykey204"));
            rc12.setPath("/pipelines");
            rc12.setPathParameters(set);
            rc12.setClassLevelExceptionMappers(map);
            rc12.setFormParamRequired(false);
            ParameterType type4 = ParameterType.valueOf("BODY");
            // Body parameter "pipeline", shared by POST and PUT of this class.
            ServerMethodParameter parameter4 = new ServerMethodParameter("pipeline",
                    "io.debezium.platform.domain.views.Pipeline", "io.debezium.platform.domain.views.Pipeline",
                    "io.debezium.platform.domain.views.Pipeline", type4, true,
                    "Lio/debezium/platform/domain/views/Pipeline;", null, null, false, false, false, null, null, null);
            parameter4.partFileName = null;
            MethodParameter[] parameters10 = new MethodParameter[2];
            parameters10[0] = parameter4;
            parameters10[1] = parameter1;
            Object value20 = context.getValue("proxykey205");
            ServerResourceMethod method30 = new ServerResourceMethod("POST", "", ss, null, null, set, "post",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters10, true, false, false,
                    false, null, (Supplier) value20, set1, list1, null, false);
            method30.setRunOnVirtualThread(false);
            method30.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
            method30.setFileFormNames(set);
            // Annotation names for sendSignal. This set lists Produces and APIResponses, where the
            // common sets list APIResponse.
            HashSet set6 = new HashSet<>();
            set6.add("jakarta.ws.rs.POST");
            set6.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
            set6.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set6.add("jakarta.ws.rs.Produces");
            set6.add("jakarta.validation.constraints.NotNull");
            set6.add("jakarta.validation.Valid");
            set6.add("jakarta.ws.rs.PathParam");
            set6.add("jakarta.ws.rs.Path");
            // One-element media type array holding "application/json", used only by sendSignal.
            String[] ss1 = new String[1];
            ss1[0] = "application/json";
            ParameterType type5 = ParameterType.valueOf("BODY");
            // A separate body type, SignalRequest, carried only by sendSignal.
            ServerMethodParameter parameter5 = new ServerMethodParameter("signalRequest",
                    "io.debezium.platform.data.dto.SignalRequest", "io.debezium.platform.data.dto.SignalRequest",
                    "io.debezium.platform.data.dto.SignalRequest", type5, true,
                    "Lio/debezium/platform/data/dto/SignalRequest;", null, null, false, false, false, null, null, null);
            parameter5.partFileName = null;
            // The path id comes first and the SignalRequest body second, so POST
            // /pipelines/{id}/signals binds both.
            MethodParameter[] parameters11 = new MethodParameter[2];
            parameters11[0] = parameter2;
            parameters11[1] = parameter5;
            Object value21 = context.getValue("proxykey206");
            ServerResourceMethod method33 = new ServerResourceMethod("POST", "/{id}/signals", ss1, null, null,
                    set, "sendSignal", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                    parameters11, true, false, false, false, null, (Supplier) value21, set6, list1, null,
                    false);
            method33.setRunOnVirtualThread(false);
            method33.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
            method33.setFileFormNames(set);
            MethodParameter[] parameters12 = new MethodParameter[1];
            parameters12[0] = parameter2;
            Object value22 = context.getValue("proxykey207");
            ServerResourceMethod method36 = new ServerResourceMethod("DELETE", "/{id}", ss, null, null, set,
                    "delete", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters12, true, false,
                    false, false, null, (Supplier) value22, set2, list1, null, false);
            method36.setRunOnVirtualThread(false);
            method36.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
            method36.setFileFormNames(set);
            MethodParameter[] parameters13 = new MethodParameter[0];
            Object value23 = context.getValue("proxykey208");
            ServerResourceMethod method39 = new ServerResourceMethod("GET", "", ss, null, null, set, "get",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters13, true, false, false,
                    false, null, (Supplier) value23, set3, list1, null, false);
            method39.setRunOnVirtualThread(false);
            method39.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
            method39.setFileFormNames(set);
            MethodParameter[] parameters14 = new MethodParameter[1];
            parameters14[0] = parameter2;
            Object value24 = context.getValue("proxykey209");
            ServerResourceMethod method42 = new ServerResourceMethod("GET", "/{id}", ss, null, null, set,
                    "getById", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters14, true,
                    false, false, false, null, (Supplier) value24, set4, list1, null, false);
            method42.setRunOnVirtualThread(false);
            method42.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
            method42.setFileFormNames(set);
            // Annotation names for getLogById. This is the only set with RunOnVirtualThread, and
            // it belongs to the one method set to run on a virtual thread below.
            HashSet set7 = new HashSet<>();
            set7.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set7.add("jakarta.ws.rs.Produces");
            set7.add("jakarta.ws.rs.GET");
            set7.add("io.smallrye.common.annotation.RunOnVirtualThread");
            set7.add("jakarta.ws.rs.PathParam");
            set7.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
            set7.add("jakarta.ws.rs.Path");
            // Media type with a charset, used only by the log endpoint.
            String[] ss2 = new String[1];
            ss2[0] = "text/plain;charset=UTF-8";
            MethodParameter[] parameters15 = new MethodParameter[1];
            parameters15[0] = parameter2;
            Object value25 = context.getValue("proxykey210");
            // GET /pipelines/{id}/logs takes only the id and produces the text/plain type above.
            ServerResourceMethod method45 = new ServerResourceMethod("GET", "/{id}/logs", ss2, null, null, set,
                    "getLogById", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters15, true,
                    false, false, false, null, (Supplier) value25, set7, list1, null, false);
            // The single true value among the 28 methods.
            method45.setRunOnVirtualThread(true);
            method45.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
            method45.setFileFormNames(set);
            MethodParameter[] parameters16 = new MethodParameter[1];
            parameters16[0] = parameter4;
            Object value26 = context.getValue("proxykey211");
            ServerResourceMethod method48 = new ServerResourceMethod("PUT", "/{id}", ss, null, null, set, "put",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters16, true, false, false,
                    false, null, (Supplier) value26, set5, list1, null, false);
            method48.setRunOnVirtualThread(false);
            method48.setActualDeclaringClassName("io.debezium.platform.api.PipelineResource");
            method48.setFileFormNames(set);
            List methods2 = rc12.getMethods();
            methods2.add(method30);
            methods2.add(method33);
            methods2.add(method36);
            methods2.add(method39);
            methods2.add(method42);
            methods2.add(method45);
            // Method order for "/pipelines": post, sendSignal, delete, get, getById, getLogById
            // and put.
            methods2.add(method48);
            rc12.setClassName("io.debezium.platform.api.PipelineResource");
            rc12.setPerRequestResource(false);
            list.add(rc12);

            // "/destinations" repeats the five-method pattern with factory key 212 and supplier
            // keys 213 to 217.
            ResourceClass rc18 = new ResourceClass();
            rc18.setFactory((BeanFactory) context.getValue("proxykey212"));
            rc18.setPath("/destinations");
            rc18.setPathParameters(set);
            rc18.setClassLevelExceptionMappers(map);
            rc18.setFormParamRequired(false);
            ParameterType type6 = ParameterType.valueOf("BODY");
            // Body parameter "destination", shared by POST and PUT of this class.
            ServerMethodParameter parameter6 = new ServerMethodParameter("destination",
                    "io.debezium.platform.domain.views.Destination", "io.debezium.platform.domain.views.Destination",
                    "io.debezium.platform.domain.views.Destination", type6, true,
                    "Lio/debezium/platform/domain/views/Destination;", null, null, false, false, false, null, null,
                    null);
            parameter6.partFileName = null;
            MethodParameter[] parameters17 = new MethodParameter[2];
            parameters17[0] = parameter6;
            parameters17[1] = parameter1;
            Object value27 = context.getValue("proxykey213");
            ServerResourceMethod method51 = new ServerResourceMethod("POST", "", ss, null, null, set, "post",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters17, true, false, false,
                    false, null, (Supplier) value27, set1, list1, null, false);
            method51.setRunOnVirtualThread(false);
            method51.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
            method51.setFileFormNames(set);
            MethodParameter[] parameters18 = new MethodParameter[1];
            parameters18[0] = parameter2;
            Object value28 = context.getValue("proxykey214");
            ServerResourceMethod method54 = new ServerResourceMethod("DELETE", "/{id}", ss, null, null, set,
                    "delete", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters18, true, false,
                    false, false, null, (Supplier) value28, set2, list1, null, false);
            method54.setRunOnVirtualThread(false);
            method54.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
            method54.setFileFormNames(set);
            MethodParameter[] parameters19 = new MethodParameter[0];
            Object value29 = context.getValue("proxykey215");
            ServerResourceMethod method57 = new ServerResourceMethod("GET", "", ss, null, null, set, "get",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters19, true, false, false,
                    false, null, (Supplier) value29, set3, list1, null, false);
            method57.setRunOnVirtualThread(false);
            method57.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
            method57.setFileFormNames(set);
            MethodParameter[] parameters20 = new MethodParameter[1];
            parameters20[0] = parameter2;
            Object value30 = context.getValue("proxykey216");
            ServerResourceMethod method60 = new ServerResourceMethod("GET", "/{id}", ss, null, null, set,
                    "getById", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters20, true,
                    false, false, false, null, (Supplier) value30, set4, list1, null, false);
            method60.setRunOnVirtualThread(false);
            method60.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
            method60.setFileFormNames(set);
            MethodParameter[] parameters21 = new MethodParameter[1];
            parameters21[0] = parameter6;
            Object value31 = context.getValue("proxykey217");
            ServerResourceMethod method63 = new ServerResourceMethod("PUT", "/{id}", ss, null, null, set, "put",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters21, true, false, false,
                    false, null, (Supplier) value31, set5, list1, null, false);
            method63.setRunOnVirtualThread(false);
            method63.setActualDeclaringClassName("io.debezium.platform.api.DestinationResource");
            method63.setFileFormNames(set);
            List methods3 = rc18.getMethods();
            methods3.add(method51);
            methods3.add(method54);
            methods3.add(method57);
            methods3.add(method60);
            methods3.add(method63);
            rc18.setClassName("io.debezium.platform.api.DestinationResource");
            rc18.setPerRequestResource(false);
            list.add(rc18);

            // "/sources" begins here. This half builds only the class, its body parameter, the
            // POST method and four annotation names for the verify endpoint; deploy_1 builds the
            // rest.
            ResourceClass rc24 = new ResourceClass();
            rc24.setFactory((BeanFactory) context.getValue("proxykey218"));
            rc24.setPath("/sources");
            rc24.setPathParameters(set);
            rc24.setClassLevelExceptionMappers(map);
            rc24.setFormParamRequired(false);
            ParameterType type7 = ParameterType.valueOf("BODY");
            // Body parameter "source". deploy_1 gets it from os[8] to use as the argument of PUT
            // /sources/{id}.
            ServerMethodParameter parameter7 = new ServerMethodParameter("source",
                    "io.debezium.platform.domain.views.Source", "io.debezium.platform.domain.views.Source",
                    "io.debezium.platform.domain.views.Source", type7, true,
                    "Lio/debezium/platform/domain/views/Source;", null, null, false, false, false, null, null, null);
            parameter7.partFileName = null;
            MethodParameter[] parameters22 = new MethodParameter[2];
            parameters22[0] = parameter7;
            parameters22[1] = parameter1;
            // Supplier key "proxykey219" is for POST /sources. The verify endpoint in deploy_1
            // uses 220, and the remaining methods use 221 to 224.
            Object value32 = context.getValue("proxykey219");
            ServerResourceMethod method66 = new ServerResourceMethod("POST", "", ss, null, null, set, "post",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters22, true, false, false,
                    false, null, (Supplier) value32, set1, list1, null, false);
            method66.setRunOnVirtualThread(false);
            method66.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
            method66.setFileFormNames(set);
            // set8 gets four names here and two more at the start of deploy_1, APIResponse and
            // Path, for six in total before the verify method uses it.
            HashSet set8 = new HashSet<>();
            set8.add("jakarta.ws.rs.POST");
            set8.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set8.add("jakarta.validation.Valid");
            set8.add("jakarta.validation.constraints.NotNull");
            // The slot layout is fixed: deploy_1 casts each slot to a type by index. Swapping two
            // stores or changing what a slot holds makes the matching cast in deploy_1 fail with
            // ClassCastException. All 15 slots, indices 0 to 14, are written here.
            os[0] = set8;
            os[1] = ss;
            os[2] = set;
            os[3] = list1;
            os[4] = parameter2;
            os[5] = set2;
            os[6] = set3;
            os[7] = set4;
            os[8] = parameter7;
            os[9] = set5;
            os[10] = rc24;
            os[11] = method66;
            os[12] = list;
            os[13] = info;
            os[14] = recorder;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Second half. It reads the shared objects back by index and finishes "/sources" with six
     * methods. It then completes DeploymentInfo and creates the deployment, storing it and three
     * handlers built from it under new context keys.
     */
    public void deploy_1(StartupContext context, Object[] os) {
        try {
            ((HashSet) os[0]).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
            ((HashSet) os[0]).add("jakarta.ws.rs.Path");
            // Local names here differ from deploy_0: set is the verify annotation set, now six
            // names, and set1 below is the shared empty set.
            HashSet set = (HashSet) os[0];
            ParameterType type = ParameterType.valueOf("BODY");
            // Body parameter "request" for verifySignalConfiguration. Unlike the POST method, this
            // endpoint takes no UriInfo.
            ServerMethodParameter parameter = new ServerMethodParameter("request",
                    "io.debezium.platform.data.dto.SignalCollectionVerifyRequest",
                    "io.debezium.platform.data.dto.SignalCollectionVerifyRequest",
                    "io.debezium.platform.data.dto.SignalCollectionVerifyRequest", type, true,
                    "Lio/debezium/platform/data/dto/SignalCollectionVerifyRequest;", null, null, false, false, false,
                    null, null, null);
            parameter.partFileName = null;
            MethodParameter[] parameters = new MethodParameter[1];
            parameters[0] = parameter;
            // The same objects deploy_0 shared, under new local names: ss is the empty media type
            // array, set1 the empty set and list the empty list.
            String[] ss = (String[]) os[1];
            HashSet set1 = (HashSet) os[2];
            // "proxykey220" holds the verify invoker supplier. The key sits between the POST
            // supplier (219) and the DELETE supplier (221).
            Object value = context.getValue("proxykey220");
            List list = (List) os[3];
            // POST /sources/signals/verify, a literal path with no path parameters, unlike the
            // "/{id}" methods.
            ServerResourceMethod method = new ServerResourceMethod("POST", "/signals/verify", ss, null, null,
                    set1, "verifySignalConfiguration", "Ljakarta/ws/rs/core/Response;",
                    "jakarta.ws.rs.core.Response", parameters, true, false, false, false, null, (Supplier) value,
                    set, list, null, false);
            method.setRunOnVirtualThread(false);
            method.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
            method.setFileFormNames(set1);
            MethodParameter[] parameters1 = new MethodParameter[1];
            // The shared Long "id" parameter from deploy_0, reused for DELETE and GET by id here.
            ServerMethodParameter parameter1 = (ServerMethodParameter) os[4];
            parameters1[0] = parameter1;
            Object value1 = context.getValue("proxykey221");
            HashSet set2 = (HashSet) os[5];
            ServerResourceMethod method3 = new ServerResourceMethod("DELETE", "/{id}", ss, null, null, set1,
                    "delete", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters1, true, false,
                    false, false, null, (Supplier) value1, set2, list, null, false);
            method3.setRunOnVirtualThread(false);
            method3.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
            method3.setFileFormNames(set1);
            MethodParameter[] parameters2 = new MethodParameter[0];
            Object value2 = context.getValue("proxykey222");
            HashSet set3 = (HashSet) os[6];
            ServerResourceMethod method6 = new ServerResourceMethod("GET", "", ss, null, null, set1, "get",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters2, true, false, false,
                    false, null, (Supplier) value2, set3, list, null, false);
            method6.setRunOnVirtualThread(false);
            method6.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
            method6.setFileFormNames(set1);
            MethodParameter[] parameters3 = new MethodParameter[1];
            parameters3[0] = parameter1;
            Object value3 = context.getValue("proxykey223");
            HashSet set4 = (HashSet) os[7];
            ServerResourceMethod method9 = new ServerResourceMethod("GET", "/{id}", ss, null, null, set1,
                    "getById", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters3, true, false,
                    false, false, null, (Supplier) value3, set4, list, null, false);
            method9.setRunOnVirtualThread(false);
            method9.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
            method9.setFileFormNames(set1);
            MethodParameter[] parameters4 = new MethodParameter[1];
            // The "source" body parameter that deploy_0 built for POST, now the only argument of
            // PUT.
            parameters4[0] = (ServerMethodParameter) os[8];
            Object value4 = context.getValue("proxykey224");
            HashSet set5 = (HashSet) os[9];
            ServerResourceMethod method12 = new ServerResourceMethod("PUT", "/{id}", ss, null, null, set1, "put",
                    "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters4, true, false, false,
                    false, null, (Supplier) value4, set5, list, null, false);
            method12.setRunOnVirtualThread(false);
            method12.setActualDeclaringClassName("io.debezium.platform.api.SourceResource");
            method12.setFileFormNames(set1);
            // The "/sources" class from deploy_0, whose method list is still empty. Adding POST
            // from os[11] first gives the order post, verifySignalConfiguration, delete, get,
            // getById, put.
            ResourceClass rc = (ResourceClass) os[10];
            List methods = rc.getMethods();
            ServerResourceMethod method15 = (ServerResourceMethod) os[11];
            methods.add(method15);
            methods.add(method);
            methods.add(method3);
            methods.add(method6);
            methods.add(method9);
            methods.add(method12);
            rc.setClassName("io.debezium.platform.api.SourceResource");
            rc.setPerRequestResource(false);
            // Adding "/sources" to the list from os[12] brings it to its five entries.
            List list1 = (List) os[12];
            list1.add(rc);

            DeploymentInfo info = (DeploymentInfo) os[13];
            // Set only now that all five classes are in the list.
            info.setResourceClasses(list1);
            info.setCtxResolvers(new ContextResolvers());
            // A single global handler customizer, taken from SecurityContextOverrideHandler.
            info.setGlobalHandlerCustomizers(
                    Collections.singletonList(new SecurityContextOverrideHandler.Customizer()));
            info.setServletPresent(false);
            info.setFeatures(new Features());
            // The same "/api" string is also the first argument of createDeployment below.
            info.setApplicationPath("/api");
            // Reads back the application supplier that deploy_0 stored under "proxykey289".
            info.setApplicationSupplier((Supplier) context.getValue("proxykey289"));
            // Gathers global exception handling: the blocking-problem predicates, mappers keyed by
            // exception class name and the names of unwrapped exceptions.
            ExceptionMapping mapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate predicate = new ExceptionMapping.ExceptionTypePredicate();
            // Loads and initializes the class through the context class loader. A missing class is
            // rethrown by the catch block.
            predicate.setThrowable((Class) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true,
                    Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate predicate1 = new ExceptionMapping.ExceptionTypePredicate();
            predicate1.setThrowable((Class) Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException",
                    true, Thread.currentThread().getContextClassLoader()));
            // Both predicates are added to the list the mapping returns, filling it in place.
            List blockingProblemPredicates = mapping.getBlockingProblemPredicates();
            blockingProblemPredicates.add(predicate);
            blockingProblemPredicates.add(predicate1);
            // Each mapper takes its factory from the deploy_0 key stored with the same class name,
            // for example "proxykey277" for the Unauthorized mapper. Mismatched keys would pair a
            // class name with another class's factory.
            ResourceExceptionMapper mapper = new ResourceExceptionMapper();
            mapper.setFactory((BeanFactory) context.getValue("proxykey277"));
            mapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            mapper.setPriority(5001);
            ResourceExceptionMapper mapper2 = new ResourceExceptionMapper();
            mapper2.setFactory((BeanFactory) context.getValue("proxykey278"));
            mapper2.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            mapper2.setPriority(5001);
            ResourceExceptionMapper mapper4 = new ResourceExceptionMapper();
            mapper4.setFactory((BeanFactory) context.getValue("proxykey279"));
            mapper4.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            // Both JSON mappers get 5100. The security and validation mappers get 5001.
            mapper4.setPriority(5100);
            ResourceExceptionMapper mapper6 = new ResourceExceptionMapper();
            mapper6.setFactory((BeanFactory) context.getValue("proxykey280"));
            mapper6.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            mapper6.setPriority(5100);
            ResourceExceptionMapper mapper8 = new ResourceExceptionMapper();
            mapper8.setFactory((BeanFactory) context.getValue("proxykey281"));
            mapper8.setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            mapper8.setPriority(5001);
            ResourceExceptionMapper mapper10 = new ResourceExceptionMapper();
            mapper10.setFactory((BeanFactory) context.getValue("proxykey282"));
            mapper10.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            mapper10.setPriority(5001);
            ResourceExceptionMapper mapper12 = new ResourceExceptionMapper();
            mapper12.setFactory((BeanFactory) context.getValue("proxykey283"));
            mapper12.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            mapper12.setPriority(5001);
            ResourceExceptionMapper mapper14 = new ResourceExceptionMapper();
            mapper14.setFactory((BeanFactory) context.getValue("proxykey284"));
            mapper14.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            mapper14.setPriority(5001);
            // Keys are exception class names as plain strings, eight in all. A second put with an
            // existing name would replace the earlier mapper.
            Map mappers = mapping.getMappers();
            mappers.put("io.quarkus.security.UnauthorizedException", mapper);
            mappers.put("io.quarkus.security.ForbiddenException", mapper2);
            mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", mapper4);
            mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", mapper6);
            mappers.put("jakarta.validation.ValidationException", mapper8);
            mappers.put("io.quarkus.security.AuthenticationFailedException", mapper10);
            mappers.put("io.quarkus.security.AuthenticationRedirectException", mapper12);
            mappers.put("io.quarkus.security.AuthenticationCompletionException", mapper14);
            // Three wrapper exception names, recorded as strings in the mapping's own set.
            Set unwrappedExceptions = mapping.getUnwrappedExceptions();
            unwrappedExceptions.add("jakarta.transaction.RollbackException");
            unwrappedExceptions.add("io.quarkus.arc.ArcUndeclaredThrowableException");
            unwrappedExceptions.add("jakarta.persistence.PersistenceException");
            info.setExceptionMapping(mapping);
            // The serialisers come from "proxykey226", which this task never writes.
            info.setSerialisers((ServerSerialisers) context.getValue("proxykey226"));
            // Matches the NORMAL launch mode passed to createDeployment below.
            info.setDevelopmentMode(false);
            info.setParamConverterProviders(new ParamConverterProviders());
            info.setFactoryCreator((Function) context.getValue("proxykey290"));
            // The shared empty list from os[3], the same instance every method model received.
            info.setLocatableResourceClasses(list);
            // Values are set as written: minimum chunk size 128, output buffer 8191 and input
            // buffer 10240, the last one as a long.
            ResteasyReactiveConfig config = new ResteasyReactiveConfig();
            config.setSingleDefaultProduces(true);
            config.setDefaultProduces(true);
            config.setMinChunkSize(128);
            config.setOutputBufferSize(8191);
            config.setInputBufferSize(10240L);
            info.setResteasyReactiveConfig(config);
            info.setDynamicFeatures(new DynamicFeatures());
            ResourceInterceptors interceptors = new ResourceInterceptors();
            // Response filters use InterceptorContainer.Reversed, and writer and reader
            // interceptors use plain containers. Request filters get the pre-match container built
            // below.
            interceptors.setContainerResponseFilters(new InterceptorContainer.Reversed());
            interceptors.setWriterInterceptors(new InterceptorContainer());
            PreMatchInterceptorContainer container = new PreMatchInterceptorContainer();
            // The one global request filter, built from the factory that deploy_0 stored under
            // "proxykey276". It has priority 5000 and the shared empty set as name binding names.
            ResourceInterceptor interceptor = new ResourceInterceptor();
            interceptor.setFactory((BeanFactory) context.getValue("proxykey276"));
            interceptor.setNameBindingNames(set1);
            interceptor.setNonBlockingRequired(false);
            interceptor.setClassName("io.quarkus.rest.client.reactive.runtime.HeaderCapturingServerFilter");
            interceptor.setWithFormRead(false);
            interceptor.setPriority(5000);
            container.getGlobalResourceInterceptors().add(interceptor);
            interceptors.setContainerRequestFilters(container);
            interceptors.setReaderInterceptors(new InterceptorContainer());
            info.setInterceptors(interceptors);
            // Build-time HTTP config is read from a static field, not from the context.
            HttpBuildTimeConfig config1 = Config.HttpBuildTimeConfig;
            Object beanContainer = context.getValue("proxykey181");
            // This value is keyed by the ShutdownContext class name rather than by a proxy key.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object initClassFactory = context.getValue("proxykey285");
            LaunchMode mode = LaunchMode.valueOf("NORMAL");
            // The same recorder that created the factories in deploy_0, read back from os[14].
            ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) os[14];
            // createDeployment reads the finished info and stores its RuntimeValue under
            // "proxykey292". The next lines depend on it in sequence: 293 is built from 292, then
            // 295 and 296 are both built from 293, so their order must stay.
            context.putValue("proxykey292",
                    recorder.createDeployment("/api", info, (BeanContainer) beanContainer, (ShutdownContext) shutdownContext, config1,
                            null, (BeanFactory) initClassFactory, mode, false));
            context.putValue("proxykey293", recorder.restInitialHandler((RuntimeValue) context.getValue("proxykey292")));
            context.putValue("proxykey295", recorder.handler((RuntimeValue) context.getValue("proxykey293")));
            context.putValue("proxykey296",
                    recorder.failureHandler((RuntimeValue) context.getValue("proxykey293"), true, true, true, true));
        } catch (Throwable undeclared$) {
            // Failures from Class.forName or createDeployment leave through rethrow$ unchanged, so
            // the context keys from "proxykey292" on are never written.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The size 15 must cover the highest index written, 14. A smaller array would make deploy_0
     * throw ArrayIndexOutOfBoundsException at its slot stores.
     */
    public Object[] $quarkus$createArray() {
        return new Object[15];
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is, with no wrapping.
        // Callers infer T as RuntimeException, so no throws clause is needed even for checked
        // exceptions. The method never returns; its RuntimeException return type lets callers
        // write throw rethrow$(...) to end the path for the compiler.
        throw (T) thrown;
    }
}
