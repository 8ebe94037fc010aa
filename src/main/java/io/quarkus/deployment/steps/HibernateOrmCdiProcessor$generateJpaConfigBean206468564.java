/*
 * Builds its own copy of the seven-entry proxy map, from entity class name to proxy class name and
 * interface set, and gives it to a new Hibernate ORM recorder. It then reads the Hibernate ORM
 * runtime mapping under the "quarkus.hibernate-orm" prefix. Through the recorder it turns that
 * mapping into a JPA config supplier stored under "proxykey56". The data source beans task builds
 * a separate PreGeneratedProxies object and a separate map, so a change to the entries here does
 * not reach that task. The recorder is built only after setProxies has been called with the
 * finished map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Registers the pre-generated Hibernate proxies and creates the JPA config supplier
 * from the Hibernate ORM runtime configuration.
 */
public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        // Each entity class name maps to one holder. Putting the same key twice would keep only
        // the last holder.
        Map additionalProxiesMap = new HashMap();
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // A sorted set with one element, so the order of interface names has no effect.
        Set proxyInterfaces = new TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(proxyInterfaces);
        // The proxy class name joins the entity name, "$HibernateProxy$" and a fixed per-class
        // suffix. It is kept as a string.
        proxyClassDetailsHolder
                .setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$casj566B");
        additionalProxiesMap.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", proxyClassDetailsHolder);
        // A new holder and a new set are needed for each entity. The map holds references, so
        // changing the previous holder would change entries already in the map.
        proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(proxyInterfaces);
        proxyClassDetailsHolder
                .setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$VE5OxlHt");
        additionalProxiesMap.put("io.debezium.platform.data.model.PipelineEntity", proxyClassDetailsHolder);
        proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(proxyInterfaces);
        proxyClassDetailsHolder
                .setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$v8SWJxSH");
        additionalProxiesMap.put("io.debezium.platform.data.model.DestinationEntity", proxyClassDetailsHolder);
        proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(proxyInterfaces);
        proxyClassDetailsHolder
                .setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$VOmWcrCC");
        additionalProxiesMap.put("io.debezium.platform.data.model.SourceEntity", proxyClassDetailsHolder);
        proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(proxyInterfaces);
        proxyClassDetailsHolder
                .setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$BD9ZYmLe");
        additionalProxiesMap.put("io.debezium.platform.data.model.TransformEntity", proxyClassDetailsHolder);
        proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(proxyInterfaces);
        proxyClassDetailsHolder
                .setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$qrGg10f8");
        additionalProxiesMap.put("io.debezium.platform.data.model.VaultEntity", proxyClassDetailsHolder);
        proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(proxyInterfaces);
        // For the nested Predicate class, both the proxy name and the key below use the binary
        // name with "$".
        proxyClassDetailsHolder
                .setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$0XPxT0ug");
        additionalProxiesMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", proxyClassDetailsHolder);
        // Called after all seven puts, so the recorder below is given the complete map.
        preGeneratedProxies.setProxies(additionalProxiesMap);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(preGeneratedProxies);
        // The cast requires the active config to be a SmallRyeConfig, because getConfigMapping is
        // defined there. Otherwise a ClassCastException stops this task. The mapping is looked up
        // when the task runs.
        HibernateOrmRuntimeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // The config mapping is passed straight to jpaConfigSupplier. The result is the only value
        // this task stores.
        context.putValue("proxykey56",
                recorder.jpaConfigSupplier(config));
    }

    /**
     * Always returns an empty array. deploy_0 never reads its args parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
