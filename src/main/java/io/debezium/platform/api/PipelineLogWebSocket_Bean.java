/*
 * Describes PipelineLogWebSocket to the Quarkus ArC container: the types it can be looked up by,
 * its singleton scope and its identity. The constructor keeps a supplier of reference providers
 * for each of the three injected fields. The logger's provider is first wrapped so that it knows
 * the field it is injected into. get asks the active singleton context for the instance and passes
 * this bean along. When an instance has to be built, create calls doCreate, which constructs the
 * socket and fills logStreamer, logger and pipelineService in that order.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.LogStreamingService;
import io.debezium.platform.domain.PipelineService;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class PipelineLogWebSocket_Bean
    implements
        InjectableBean<PipelineLogWebSocket>,
        Supplier<PipelineLogWebSocket_Bean> {
  /**
   * Holds Object and PipelineLogWebSocket, the types the bean can be resolved by.
   */
  private final Set<Type> types;
  private final Supplier<InjectableReferenceProvider<LogStreamingService>> logStreamerSupplier;
  private final Supplier<InjectableReferenceProvider<Logger>> loggerSupplier;
  private final Supplier<InjectableReferenceProvider<PipelineService>> pipelineServiceSupplier;

  public PipelineLogWebSocket_Bean(
      Supplier<InjectableReferenceProvider<LogStreamingService>> logStreamerSupplier,
      Supplier<InjectableReferenceProvider<Logger>> loggerDelegateSupplier,
      Supplier<InjectableReferenceProvider<PipelineService>> pipelineServiceSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.logStreamerSupplier = logStreamerSupplier;
      // The default qualifiers plus an @Inject literal describe the logger field as a plain
      // injection point.
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet annotations = new HashSet();
      annotations.add(InjectLiteral.INSTANCE);
      Field loggerField = Reflections.findField(PipelineLogWebSocket.class, "logger");
      // The context class loader is used, and initialize is false, so the class is resolved
      // without running its static initializers.
      Class loggerType = Class.forName("org.jboss.logging.Logger", false, classLoader);
      // The logger is resolved through a provider that knows its injection point.
      CurrentInjectionPointProvider provider =
          new CurrentInjectionPointProvider(
              this, loggerDelegateSupplier, loggerType, qualifiers, annotations, loggerField, -1, false);
      // Wraps the provider so that every get call returns the same instance, giving the logger a
      // supplier of the same type as the other two fields.
      this.loggerSupplier = new FixedValueSupplier(provider);
      this.pipelineServiceSupplier = pipelineServiceSupplier;
      Type beanType = Class.forName("io.debezium.platform.api.PipelineLogWebSocket", false, classLoader);
      Type[] beanTypes = new Type[] {Object.class, beanType};
      this.types = Sets.of(beanTypes);
    } catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException leaves the constructor unchanged; the throw keyword
      // only tells the compiler that the constructor ends here.
      throw sneakyThrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "LolFqh17z-QlBu3WpvmFJmadBko";
  }

  @Override
  public PipelineLogWebSocket_Bean get() {
    return this;
  }

  /**
   * Each field gets its own try block, so a failure is rethrown naming the field that broke. A
   * child creational context records any dependent instance under the socket's context.
   */
  private PipelineLogWebSocket doCreate(CreationalContext context) {
    PipelineLogWebSocket socket = new PipelineLogWebSocket();

    try {
      InjectableReferenceProvider<?> provider = this.logStreamerSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      socket.logStreamer = (LogStreamingService) provider.get(childContext);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.debezium.platform.domain.LogStreamingService io.debezium.platform.api.PipelineLogWebSocket.logStreamer", e);
    }

    try {
      InjectableReferenceProvider<?> provider = this.loggerSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      socket.logger = (Logger) provider.get(childContext);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.jboss.logging.Logger io.debezium.platform.api.PipelineLogWebSocket.logger", e);
    }

    try {
      InjectableReferenceProvider<?> provider = this.pipelineServiceSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      socket.pipelineService = (PipelineService) provider.get(childContext);
      // The socket is returned only after all three fields are set. If an earlier injection
      // throws, no partly filled instance escapes.
      return socket;
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.debezium.platform.domain.PipelineService io.debezium.platform.api.PipelineLogWebSocket.pipelineService", e);
    }
  }

  @Override
  public PipelineLogWebSocket create(CreationalContext context) {
    PipelineLogWebSocket instance;
    try {
      instance = this.doCreate(context);
    } catch (Exception e) {
      // Runtime exceptions, including the per-field wrappers from doCreate, pass through
      // unchanged. Only a checked exception is wrapped in CreationException.
      if (e instanceof RuntimeException) {
        throw e;
      }

      throw new CreationException(e);
    }

    return instance;
  }

  @Override
  public PipelineLogWebSocket get(CreationalContext context) {
    ArcContainer container = Arc.container();
    // A fresh creational context is made on each call and handed to the singleton context, which
    // creates the instance through this bean when it needs one.
    CreationalContextImpl creationalContext = new CreationalContextImpl(this);
    Context activeContext = container.getActiveContext(Singleton.class);

    return activeContext.get(this, creationalContext);
  }

  public Set<Type> getTypes() {
    return this.types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  public Class<PipelineLogWebSocket> getBeanClass() {
    return PipelineLogWebSocket.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object other) {
    // Equality rests on the identifier alone, so any InjectableBean that reports the same
    // identifier is equal to this bean. The constant hashCode below stays consistent with that.
    if (PipelineLogWebSocket_Bean.this == other) {
      return true;
    } else if (other != null) {
      return !(other instanceof InjectableBean)
          ? false
          : "LolFqh17z-QlBu3WpvmFJmadBko"
          .equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return 680979074;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows a checked exception without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is thrown as it is, with no
    // wrapping.
    throw (T) thrown;
  }
}
