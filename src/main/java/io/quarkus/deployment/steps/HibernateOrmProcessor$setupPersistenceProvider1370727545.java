/*
 * Configures the Hibernate persistence provider from the runtime configuration mapped under the
 * "quarkus.hibernate-orm" prefix. deploy records the step name and then calls deploy_0. deploy_0
 * rebuilds the same seven-entry proxy table as the build task, wraps it in a fresh
 * HibernateOrmRecorder, and passes the recorder the config mapping together with an empty map of
 * integration runtime descriptors. Nothing is read from or written to the StartupContext apart
 * from the step name. No checked exception can arise here, so there is no try/catch.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements StartupTask {
    @Override
	public void deploy(StartupContext context) {
		// Set before any work so the step name is already in place if configuration lookup fails.
		context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
		deploy_0(context, $quarkus$createArray());
	}
	
	public void deploy_0(StartupContext context, Object[] args) {
		// Holders and map match the build task entry for entry: seven entity names, each mapped to
		// one HibernateProxy-based proxy class. A change to a proxy class name has to be made in
		// all three tasks to keep them equal.
		ProxyClassDetailsHolder valuesEntityHolder = new ProxyClassDetailsHolder();
TreeSet valuesEntityInterfaces = new TreeSet();
valuesEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
valuesEntityHolder.setProxyInterfaces(valuesEntityInterfaces);
valuesEntityHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$casj566B");
ProxyClassDetailsHolder pipelineHolder = new ProxyClassDetailsHolder();
TreeSet pipelineInterfaces = new TreeSet();
pipelineInterfaces.add("org.hibernate.proxy.HibernateProxy");
pipelineHolder.setProxyInterfaces(pipelineInterfaces);
pipelineHolder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$VE5OxlHt");
ProxyClassDetailsHolder destinationHolder = new ProxyClassDetailsHolder();
TreeSet destinationInterfaces = new TreeSet();
destinationInterfaces.add("org.hibernate.proxy.HibernateProxy");
destinationHolder.setProxyInterfaces(destinationInterfaces);
destinationHolder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$v8SWJxSH");
ProxyClassDetailsHolder sourceHolder = new ProxyClassDetailsHolder();
TreeSet sourceInterfaces = new TreeSet();
sourceInterfaces.add("org.hibernate.proxy.HibernateProxy");
sourceHolder.setProxyInterfaces(sourceInterfaces);
sourceHolder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$VOmWcrCC");
ProxyClassDetailsHolder transformHolder = new ProxyClassDetailsHolder();
TreeSet transformInterfaces = new TreeSet();
transformInterfaces.add("org.hibernate.proxy.HibernateProxy");
transformHolder.setProxyInterfaces(transformInterfaces);
transformHolder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$BD9ZYmLe");
ProxyClassDetailsHolder vaultHolder = new ProxyClassDetailsHolder();
TreeSet vaultInterfaces = new TreeSet();
vaultInterfaces.add("org.hibernate.proxy.HibernateProxy");
vaultHolder.setProxyInterfaces(vaultInterfaces);
vaultHolder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$qrGg10f8");
ProxyClassDetailsHolder predicateHolder = new ProxyClassDetailsHolder();
TreeSet predicateInterfaces = new TreeSet();
predicateInterfaces.add("org.hibernate.proxy.HibernateProxy");
predicateHolder.setProxyInterfaces(predicateInterfaces);
predicateHolder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$0XPxT0ug");
HashMap proxyMap = new HashMap();
proxyMap.put("com.blazebit.persistence.impl.function.entity.ValuesEntity",valuesEntityHolder);
proxyMap.put("io.debezium.platform.data.model.PipelineEntity",pipelineHolder);
proxyMap.put("io.debezium.platform.data.model.DestinationEntity",destinationHolder);
proxyMap.put("io.debezium.platform.data.model.SourceEntity",sourceHolder);
proxyMap.put("io.debezium.platform.data.model.TransformEntity",transformHolder);
proxyMap.put("io.debezium.platform.data.model.VaultEntity",vaultHolder);
proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate",predicateHolder);
PreGeneratedProxies proxies = new PreGeneratedProxies();
proxies.setProxies(proxyMap);
// A new recorder is created here, so nothing recorder-held carries over from the build task except
// what its own calls store elsewhere.
HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
// Left empty; no integration runtime descriptors are registered before the call below.
HashMap integrationRuntimeDescriptors = new HashMap();
// The cast throws ClassCastException if the active MicroProfile Config is not a SmallRyeConfig.
// getConfigMapping returns the HibernateOrmRuntimeConfig mapping bound under the
// "quarkus.hibernate-orm" prefix.
recorder.setupPersistenceProvider(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class,"quarkus.hibernate-orm"),integrationRuntimeDescriptors);
 	}
	
	/**
	 * Returns a new empty array; deploy_0 receives it as args.
	 */
	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
