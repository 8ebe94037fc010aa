/*
 * Rebuilds the table of prebuilt Hibernate proxy classes, hands it to a HibernateOrmRecorder, and
 * uses that recorder to describe a single persistence unit and initialise its metadata. Data moves
 * one way: proxy holders go into a map, the map goes into the recorder, and the recorder receives
 * entity names, a persistence unit definition, a scanner of model classes and an integrator class.
 * The call order within deploy_0 is fixed: callHibernateFeatureInit, then enlistPersistenceUnit,
 * then initMetadata. The metadata result is the only state left behind, stored on the
 * StartupContext under a string key for later startup tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl;
import io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion;
import io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind;
import io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationStaticDescriptor;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder;
import io.quarkus.hibernate.orm.runtime.recording.RecordedConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.persistence.SharedCacheMode;
import jakarta.persistence.spi.PersistenceUnitTransactionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.TreeSet;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build241564111 implements StartupTask {
    @Override
	public void deploy(StartupContext context) {
		// The step name is recorded on the context before any work runs, so it is already set if
		// deploy_0 throws.
		context.setCurrentBuildStepName("HibernateOrmProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}
	
	public void deploy_0(StartupContext context, Object[] args) {
		try {
// Each of the seven holders below follows the same four steps: create the holder, build a sorted
// set holding the single HibernateProxy interface name, attach that set, then set the prebuilt
// proxy class name.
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
// Keys are entity class names and values are the holders above, giving seven entries; because this
// is a HashMap, a repeated key would replace the earlier holder.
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
// Every recorder call later in this method goes through this one instance, so all of them see the
// same proxy table.
HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
recorder.callHibernateFeatureInit(true);
// A TreeSet keeps the names sorted and without duplicates, so the order of the add calls has no
// effect. It holds six names; the nested TransformEntity$Predicate has a proxy entry but is not
// added here.
TreeSet entityClassNames = new TreeSet();
entityClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
entityClassNames.add("io.debezium.platform.data.model.DestinationEntity");
entityClassNames.add("io.debezium.platform.data.model.PipelineEntity");
entityClassNames.add("io.debezium.platform.data.model.SourceEntity");
entityClassNames.add("io.debezium.platform.data.model.TransformEntity");
entityClassNames.add("io.debezium.platform.data.model.VaultEntity");
recorder.enlistPersistenceUnit(entityClassNames);
// Capacity 1 matches the single definition added below.
ArrayList definitions = new ArrayList(1);
// Enum valueOf throws IllegalArgumentException for an unknown name and never returns null, so this
// Optional is always present.
Optional formatMapper = Optional.ofNullable(FormatMapperKind.valueOf("JACKSON"));
// An ArrayList keeps insertion order. It holds seven names, one more than the entity set above,
// because TransformEntity$Predicate is included.
ArrayList managedClassNames = new ArrayList(7);
managedClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
managedClassNames.add("io.debezium.platform.data.model.PipelineEntity");
managedClassNames.add("io.debezium.platform.data.model.DestinationEntity");
managedClassNames.add("io.debezium.platform.data.model.SourceEntity");
managedClassNames.add("io.debezium.platform.data.model.TransformEntity");
managedClassNames.add("io.debezium.platform.data.model.TransformEntity$Predicate");
managedClassNames.add("io.debezium.platform.data.model.VaultEntity");
// Values are a mix of Strings, Booleans and enum constants. Properties.getProperty returns null
// for any value that is not a String, so code reading the Boolean or enum entries must use get.
Properties properties = new Properties();
properties.put("hibernate.order_by.default_null_ordering", "none");
properties.put("jakarta.persistence.validation.mode", "CALLBACK");
// An autoboxed Boolean, not the string "true" used for in-clause padding further down.
properties.put("hibernate.cache.use_query_cache", true);
properties.put("jakarta.persistence.database-product-name", "PostgreSQL");
properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
properties.put("hibernate.query.plan_cache_max_size", "2048");
// As with FormatMapperKind above, an unknown constant name would throw IllegalArgumentException,
// which the catch block rethrows.
SequenceMismatchStrategy mismatchStrategy = SequenceMismatchStrategy.valueOf("NONE");
properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", mismatchStrategy);
properties.put("hibernate.cache.use_reference_entries", true);
properties.put("hibernate.cache.use_second_level_cache", true);
properties.put("hibernate.query.in_clause_parameter_padding", "true");
SharedCacheMode sharedCacheMode = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
properties.put("jakarta.persistence.sharedCache.mode", sharedCacheMode);
properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
properties.put("hibernate.id.optimizer.pooled.preferred", "pooled-lo");
// An empty string is stored here rather than leaving the key absent.
properties.put("hibernate.hbm2ddl.import_files", "");
properties.put("hibernate.default_batch_fetch_size", "16");
properties.put("hibernate.batch_fetch_style", "PADDED");
PersistenceUnitTransactionType transactionType = PersistenceUnitTransactionType.valueOf("JTA");
// The transaction type, the seven managed class names and the properties built above go in here;
// the remaining arguments are the literal values shown.
QuarkusPersistenceUnitDescriptor descriptor = new QuarkusPersistenceUnitDescriptor("<default>","<default>",null,false,transactionType,null,null,managedClassNames,properties);
// One shared empty Optional fills several slots in RecordedConfig and the definition; Optionals
// are immutable, so sharing it carries no risk.
Optional empty = Optional.empty();
ArrayList integrations = new ArrayList(1);
// The single integration descriptor passes an empty Optional and the flag true.
HibernateOrmIntegrationStaticDescriptor outboxIntegration = new HibernateOrmIntegrationStaticDescriptor("debezium-outbox",Optional.empty(),true);
integrations.add(outboxIntegration);
HashMap recordedProperties = new HashMap();
Optional dataSourceName = Optional.ofNullable("<default>");
Optional dbKind = Optional.ofNullable("postgresql");
MultiTenancyStrategy multiTenancy = MultiTenancyStrategy.valueOf("NONE");
DatabaseOrmCompatibilityVersion compatibilityVersion = DatabaseOrmCompatibilityVersion.valueOf("LATEST");
// The recorded properties map is empty, and the datasource name and database kind are
// always-present Optionals.
RecordedConfig recordedConfig = new RecordedConfig(dataSourceName,dbKind,empty,empty,multiTenancy,compatibilityVersion,recordedProperties);
List emptyList = Collections.emptyList();
// The empty list and the two false flags are literal arguments; the format mapper and integrations
// come from the steps above.
QuarkusPersistenceUnitDefinition definition = new QuarkusPersistenceUnitDefinition(descriptor,recordedConfig,emptyList,false,false,formatMapper,empty,integrations);
definitions.add(definition);
// The scanner receives six class descriptors, all categorised as MODEL, and an empty package set.
// As with the entity set, the nested Predicate class is not among them.
QuarkusScanner scanner = new QuarkusScanner();
// HashSet does not keep insertion order, so the order of the descriptor blocks below does not
// matter.
HashSet classDescriptors = new HashSet();
ClassDescriptorImpl valuesEntityDescriptor = new ClassDescriptorImpl();
valuesEntityDescriptor.setCategorization(Categorization.valueOf("MODEL"));
valuesEntityDescriptor.setName("com.blazebit.persistence.impl.function.entity.ValuesEntity");
classDescriptors.add(valuesEntityDescriptor);
ClassDescriptorImpl pipelineDescriptor = new ClassDescriptorImpl();
pipelineDescriptor.setCategorization(Categorization.valueOf("MODEL"));
pipelineDescriptor.setName("io.debezium.platform.data.model.PipelineEntity");
classDescriptors.add(pipelineDescriptor);
ClassDescriptorImpl sourceDescriptor = new ClassDescriptorImpl();
sourceDescriptor.setCategorization(Categorization.valueOf("MODEL"));
sourceDescriptor.setName("io.debezium.platform.data.model.SourceEntity");
classDescriptors.add(sourceDescriptor);
ClassDescriptorImpl destinationDescriptor = new ClassDescriptorImpl();
destinationDescriptor.setCategorization(Categorization.valueOf("MODEL"));
destinationDescriptor.setName("io.debezium.platform.data.model.DestinationEntity");
classDescriptors.add(destinationDescriptor);
ClassDescriptorImpl vaultDescriptor = new ClassDescriptorImpl();
vaultDescriptor.setCategorization(Categorization.valueOf("MODEL"));
vaultDescriptor.setName("io.debezium.platform.data.model.VaultEntity");
classDescriptors.add(vaultDescriptor);
ClassDescriptorImpl transformDescriptor = new ClassDescriptorImpl();
transformDescriptor.setCategorization(Categorization.valueOf("MODEL"));
transformDescriptor.setName("io.debezium.platform.data.model.TransformEntity");
classDescriptors.add(transformDescriptor);
scanner.setClassDescriptors(classDescriptors);
scanner.setPackageDescriptors(new HashSet());
// LinkedHashSet keeps integrators in the order they are added and drops a class added twice.
LinkedHashSet integrators = new LinkedHashSet();
// Passing true runs the class's static initialisers now. The thread context class loader resolves
// the name. A missing class raises the checked ClassNotFoundException, which is why the method
// body is wrapped in try/catch.
Class integratorClass = Class.forName("com.blazebit.persistence.integration.hibernate.Hibernate62Integrator",true,Thread.currentThread().getContextClassLoader());
integrators.add(integratorClass);
// The metadata returned by initMetadata is stored under this key so that a later task can read it
// back from the same context.
context.putValue("proxykey104",recorder.initMetadata(definitions,scanner,integrators));
} catch (Throwable thrown) {
// sneakyThrow always throws, so this throw is never reached; writing it lets the compiler see that
// the catch block ends here.
throw sneakyThrow(thrown);
}
 	}
	
	/**
	 * A fresh zero-length array each call, passed as args to deploy_0.
	 */
	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
	
	// Rethrows any throwable, checked or not, without wrapping it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is erased at runtime, so this cast performs no check and the original throwable object
        // propagates unchanged.
        throw (T) t;
    }
}
