/*
 * Binds one REST client's configuration from a SmallRye Config mapping context into plain fields
 * and serves them back through the RestClientsConfig.RestClientConfig accessors. The
 * context-taking constructor walks a shared name builder. For each property it appends the key to
 * the current prefix, asks an ObjectCreator for the converted value, stores it, and cuts the
 * builder back to the saved length before the next property. Read failures go to the context
 * instead of being thrown, so one pass gathers every problem. equals and hashCode cover every
 * stored value, and the static getNames and getDefaults describe this mapping's property names and
 * its (empty) defaults.
 */
package io.quarkus.restclient.config;

import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMappingObject;

/**
 * Serves as a ConfigMappingObject as well as the client config interface. Only the constructors
 * assign fields and no member writes to them afterwards, so an instance's state is fixed once
 * construction returns.
 */
public class RestClientsConfig$RestClientConfig$$CMImpl implements ConfigMappingObject, RestClientsConfig.RestClientConfig {

    /**
     * Every Optional field is raw; the element type it holds is set by the class the constructor
     * passes to optionalValue, Boolean in this case.
     */
    private java.util.Optional shared;
    private java.util.Optional alpn;
    /**
     * Holds a QueryParamStyle enum constant when present.
     */
    private java.util.Optional queryParamStyle;
    private java.util.Optional multipartPostEncoderMode;
    /**
     * Integer when present, as are connectionPoolSize and maxRedirects.
     */
    private java.util.Optional connectionTTL;
    private java.util.Optional hostnameVerifier;
    private java.util.Optional connectionPoolSize;
    private java.util.Optional trustStorePassword;
    private java.util.Optional nonProxyHosts;
    private java.util.Optional followRedirects;
    /**
     * Long when present; readTimeout is read with the same type.
     */
    private java.util.Optional connectTimeout;
    private java.util.Optional http2;
    private java.util.Optional trustStoreType;
    /**
     * String when present, passed through TrimmedStringConverter on read.
     */
    private java.util.Optional proxyAddress;
    /**
     * MemorySize when present, read at this client's own maxChunkSize key, apart from the chunk
     * size that lives inside the multipart group.
     */
    private java.util.Optional maxChunkSize;
    private java.util.Optional maxRedirects;
    private java.util.Optional keyStoreType;
    /**
     * Map with String keys and String values, read from the entries under the headers key; unlike
     * most fields it is not wrapped in Optional.
     */
    private java.util.Map headers;
    private java.util.Optional keepAliveEnabled;
    /**
     * A ConfigValue rather than a converted String, read at the literal key uri; the converted
     * form of the same property sits in the uri field.
     */
    private io.smallrye.config.ConfigValue uriValue;
    private java.util.Optional captureStacktrace;
    private java.util.Optional keyStorePassword;
    /**
     * A ConfigValue read at the literal key url; its converted String form sits in the url field.
     */
    private io.smallrye.config.ConfigValue urlValue;
    private java.util.Optional proxyPassword;
    private java.util.Optional verifyHost;
    private java.util.Optional userAgent;
    private java.util.Optional tlsConfigurationName;
    private java.util.Optional uri;
    private java.util.Optional overrideUri;
    private java.util.Optional url;
    private java.util.Optional keyStore;
    /**
     * Nested group object built from the keys under this client's prefix plus the multipart key.
     */
    private io.quarkus.restclient.config.RestClientsConfig.RestClientMultipartConfig multipart;
    private java.util.Optional readTimeout;
    private java.util.Optional name;
    private java.util.Optional trustStore;
    private java.util.Optional proxyUser;
    private java.util.Optional providers;

    /**
     * Assigns nothing, so every accessor of an instance made this way returns null; only the
     * constructor below reads configuration.
     */
    public RestClientsConfig$RestClientConfig$$CMImpl() {
    }

    /**
     * Reads one property per field in a fixed order, each key relative to whatever prefix the
     * context's name builder holds on entry. That prefix is restored after every property and
     * again at the end.
     */
    public RestClientsConfig$RestClientConfig$$CMImpl(final io.smallrye.config.ConfigMappingContext mc) {
        // The builder belongs to the context, so keys are built by mutating it in place rather
        // than by concatenating new strings.
        final StringBuilder nameBuilder = mc.getNameBuilder();
        // Saved prefix length. Each property block ends by cutting the builder back to this
        // length, which keeps keys from piling up: without it the second key would read
        // prefix.shared.alpn instead of prefix.alpn.
        final int len = nameBuilder.length();
        // Maps each camelCase property name to the key used in the source. It is applied to every
        // property except the raw uri and url reads.
        final java.util.function.Function propertyNameFunction = mc.propertyName();
        // A dot is added only when a prefix exists. With prefix clients.a and a mapped name of
        // shared, the key is clients.a.shared; with an empty prefix it is just shared.
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("shared"));
        // toString copies the current key into a new String, so the creator keeps this key even
        // after the builder is cut back.
        io.smallrye.config.ConfigMappingContext.ObjectCreator sharedSimpleOptionalBoolean$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // optionalValue with Boolean.class gives an Optional of the converted value; get()
            // yields it, and null is passed as the converter class.
            shared = (java.util.Optional) sharedSimpleOptionalBoolean$Creator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            // A RuntimeException from lookup or conversion is handed to the context instead of
            // propagating. shared then stays null and the remaining properties are still read.
            mc.reportProblem(e);
        }
        // Restores the prefix for the next property; every block below follows this same append,
        // read, reset pattern.
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("alpn"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator alpnSimpleOptionalBoolean$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            alpn = (java.util.Optional) alpnSimpleOptionalBoolean$Creator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("queryParamStyle"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator queryParamStyleSimpleOptionalEnum$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // Converts the value to a QueryParamStyle constant. If that conversion throws a
            // RuntimeException, the catch reports it and the field stays null.
            queryParamStyle = (java.util.Optional) queryParamStyleSimpleOptionalEnum$Creator.optionalValue(org.eclipse.microprofile.rest.client.ext.QueryParamStyle.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("multipartPostEncoderMode"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator multipartPostEncoderModeSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            multipartPostEncoderMode = (java.util.Optional) multipartPostEncoderModeSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("connectionTTL"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator connectionTTLSimpleOptionalInt$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // Read as Integer, so connectionTTL() yields an Optional of Integer.
            connectionTTL = (java.util.Optional) connectionTTLSimpleOptionalInt$Creator.optionalValue(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("hostnameVerifier"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator hostnameVerifierSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            hostnameVerifier = (java.util.Optional) hostnameVerifierSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("connectionPoolSize"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator connectionPoolSizeSimpleOptionalInt$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // Also Integer, like connectionTTL and maxRedirects.
            connectionPoolSize = (java.util.Optional) connectionPoolSizeSimpleOptionalInt$Creator.optionalValue(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("trustStorePassword"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator trustStorePasswordSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            trustStorePassword = (java.util.Optional) trustStorePasswordSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("nonProxyHosts"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator nonProxyHostsSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            nonProxyHosts = (java.util.Optional) nonProxyHostsSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("followRedirects"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator followRedirectsSimpleOptionalBoolean$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // Boolean, like shared, alpn, http2, keepAliveEnabled, captureStacktrace and
            // verifyHost.
            followRedirects = (java.util.Optional) followRedirectsSimpleOptionalBoolean$Creator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("connectTimeout"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator connectTimeoutSimpleOptionalLong$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // Read as Long, the same type used for readTimeout further down.
            connectTimeout = (java.util.Optional) connectTimeoutSimpleOptionalLong$Creator.optionalValue(Long.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("http2"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator http2SimpleOptionalBoolean$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            http2 = (java.util.Optional) http2SimpleOptionalBoolean$Creator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("trustStoreType"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator trustStoreTypeSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            trustStoreType = (java.util.Optional) trustStoreTypeSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("proxyAddress"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator proxyAddressSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // The only read in this constructor that names a converter class. All the other reads
            // pass null in that position.
            proxyAddress = (java.util.Optional) proxyAddressSimpleOptionalString$Creator.optionalValue(String.class, TrimmedStringConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("maxChunkSize"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator maxChunkSizeSimpleOptionalMemorySize$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // Converted to MemorySize, the one property here read as that type.
            maxChunkSize = (java.util.Optional) maxChunkSizeSimpleOptionalMemorySize$Creator.optionalValue(io.quarkus.runtime.configuration.MemorySize.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("maxRedirects"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator maxRedirectsSimpleOptionalInt$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            maxRedirects = (java.util.Optional) maxRedirectsSimpleOptionalInt$Creator.optionalValue(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("keyStoreType"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator keyStoreTypeSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            keyStoreType = (java.util.Optional) keyStoreTypeSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("headers"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator headersSimpleMapString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // values reads every entry under the headers key into a Map with String keys and
            // String values; the four other arguments are passed as null.
            headers = (java.util.Map) headersSimpleMapString$Creator.values(String.class, null, String.class, null, null, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("keepAliveEnabled"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator keepAliveEnabledSimpleOptionalBoolean$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            keepAliveEnabled = (java.util.Optional) keepAliveEnabledSimpleOptionalBoolean$Creator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        // the raw value is read under the literal key, without the property naming function
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        // The literal name is appended as is, so with prefix p the key is exactly p.uri, whatever
        // the naming function would return for it.
        nameBuilder.append("uri");
        io.smallrye.config.ConfigMappingContext.ObjectCreator uriSimpleConfigValue$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // value, not optionalValue, so the field holds the ConfigValue itself rather than an
            // Optional.
            uriValue = (io.smallrye.config.ConfigValue) uriSimpleConfigValue$Creator.value(io.smallrye.config.ConfigValue.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("captureStacktrace"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator captureStacktraceSimpleOptionalBoolean$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            captureStacktrace = (java.util.Optional) captureStacktraceSimpleOptionalBoolean$Creator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("keyStorePassword"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator keyStorePasswordSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            keyStorePassword = (java.util.Optional) keyStorePasswordSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        // the raw value is read under the literal key, without the property naming function
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        // Like the uri read above: with prefix p the key is exactly p.url.
        nameBuilder.append("url");
        io.smallrye.config.ConfigMappingContext.ObjectCreator urlSimpleConfigValue$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // Stores the ConfigValue itself; the converted Optional String for the same property
            // is read again later into url.
            urlValue = (io.smallrye.config.ConfigValue) urlSimpleConfigValue$Creator.value(io.smallrye.config.ConfigValue.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("proxyPassword"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator proxyPasswordSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            proxyPassword = (java.util.Optional) proxyPasswordSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("verifyHost"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator verifyHostSimpleOptionalBoolean$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            verifyHost = (java.util.Optional) verifyHostSimpleOptionalBoolean$Creator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("userAgent"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator userAgentSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            userAgent = (java.util.Optional) userAgentSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("tlsConfigurationName"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator tlsConfigurationNameSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            tlsConfigurationName = (java.util.Optional) tlsConfigurationNameSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        // Second read of the uri property, this time as an Optional String under the naming
        // function's key.
        nameBuilder.append((String) propertyNameFunction.apply("uri"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator uriSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            uri = (java.util.Optional) uriSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("overrideUri"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator overrideUriSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            overrideUri = (java.util.Optional) overrideUriSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        // Second read of the url property, as an Optional String under the naming function's key.
        nameBuilder.append((String) propertyNameFunction.apply("url"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator urlSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            url = (java.util.Optional) urlSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("keyStore"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator keyStoreSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            keyStore = (java.util.Optional) keyStoreSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("multipart"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator multipartSimpleRestClientMultipartConfig$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // group builds a RestClientMultipartConfig for the keys under the current prefix plus
            // multipart. The builder holds that longer prefix during the call and is cut back
            // right after it.
            multipart = (io.quarkus.restclient.config.RestClientsConfig.RestClientMultipartConfig) multipartSimpleRestClientMultipartConfig$Creator.group(RestClientsConfig.RestClientMultipartConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("readTimeout"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator readTimeoutSimpleOptionalLong$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            // Long, matching connectTimeout.
            readTimeout = (java.util.Optional) readTimeoutSimpleOptionalLong$Creator.optionalValue(Long.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("name"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator nameSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            name = (java.util.Optional) nameSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("trustStore"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator trustStoreSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            trustStore = (java.util.Optional) trustStoreSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("proxyUser"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator proxyUserSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            proxyUser = (java.util.Optional) proxyUserSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) nameBuilder.append('.');
        nameBuilder.append((String) propertyNameFunction.apply("providers"));
        io.smallrye.config.ConfigMappingContext.ObjectCreator providersSimpleOptionalString$Creator = mc.new ObjectCreator(nameBuilder.toString());
        try {
            providers = (java.util.Optional) providersSimpleOptionalString$Creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The final reset returns the context's builder to the length it had on entry.
        nameBuilder.setLength(len);
    }

    @Override
    public java.util.Optional shared() {
        return shared;
    }

    @Override
    public java.util.Optional alpn() {
        return alpn;
    }

    @Override
    public java.util.Optional queryParamStyle() {
        return queryParamStyle;
    }

    @Override
    public java.util.Optional multipartPostEncoderMode() {
        return multipartPostEncoderMode;
    }

    @Override
    public java.util.Optional connectionTTL() {
        return connectionTTL;
    }

    @Override
    public java.util.Optional hostnameVerifier() {
        return hostnameVerifier;
    }

    @Override
    public java.util.Optional connectionPoolSize() {
        return connectionPoolSize;
    }

    @Override
    public java.util.Optional trustStorePassword() {
        return trustStorePassword;
    }

    @Override
    public java.util.Optional nonProxyHosts() {
        return nonProxyHosts;
    }

    @Override
    public java.util.Optional followRedirects() {
        return followRedirects;
    }

    @Override
    public java.util.Optional connectTimeout() {
        return connectTimeout;
    }

    @Override
    public java.util.Optional http2() {
        return http2;
    }

    @Override
    public java.util.Optional trustStoreType() {
        return trustStoreType;
    }

    /**
     * Holds the trimmed String read with TrimmedStringConverter, or null if that read threw.
     */
    @Override
    public java.util.Optional proxyAddress() {
        return proxyAddress;
    }

    /**
     * This client-level chunk size is separate from the one reached through multipart().
     */
    @Override
    public java.util.Optional maxChunkSize() {
        return maxChunkSize;
    }

    @Override
    public java.util.Optional maxRedirects() {
        return maxRedirects;
    }

    @Override
    public java.util.Optional keyStoreType() {
        return keyStoreType;
    }

    /**
     * Returns the Map itself, not an Optional; it is null if the read threw or if the no-arg
     * constructor was used.
     */
    @Override
    public java.util.Map headers() {
        return headers;
    }

    @Override
    public java.util.Optional keepAliveEnabled() {
        return keepAliveEnabled;
    }

    /**
     * The ConfigValue read at the literal uri key; uri() holds the converted String for the same
     * property.
     */
    @Override
    public io.smallrye.config.ConfigValue uriValue() {
        return uriValue;
    }

    @Override
    public java.util.Optional captureStacktrace() {
        return captureStacktrace;
    }

    @Override
    public java.util.Optional keyStorePassword() {
        return keyStorePassword;
    }

    /**
     * The ConfigValue read at the literal url key; url() holds the converted String.
     */
    @Override
    public io.smallrye.config.ConfigValue urlValue() {
        return urlValue;
    }

    @Override
    public java.util.Optional proxyPassword() {
        return proxyPassword;
    }

    @Override
    public java.util.Optional verifyHost() {
        return verifyHost;
    }

    @Override
    public java.util.Optional userAgent() {
        return userAgent;
    }

    @Override
    public java.util.Optional tlsConfigurationName() {
        return tlsConfigurationName;
    }

    /**
     * The Optional String read under the naming function's key for uri; uriValue() holds the raw
     * entry.
     */
    @Override
    public java.util.Optional uri() {
        return uri;
    }

    @Override
    public java.util.Optional overrideUri() {
        return overrideUri;
    }

    @Override
    public java.util.Optional url() {
        return url;
    }

    @Override
    public java.util.Optional keyStore() {
        return keyStore;
    }

    /**
     * The nested group built during construction; it is null if building it threw.
     */
    @Override
    public io.quarkus.restclient.config.RestClientsConfig.RestClientMultipartConfig multipart() {
        return multipart;
    }

    @Override
    public java.util.Optional readTimeout() {
        return readTimeout;
    }

    @Override
    public java.util.Optional name() {
        return name;
    }

    @Override
    public java.util.Optional trustStore() {
        return trustStore;
    }

    @Override
    public java.util.Optional proxyUser() {
        return proxyUser;
    }

    @Override
    public java.util.Optional providers() {
        return providers;
    }

    /**
     * Two instances are equal only when both are of exactly this class and all 37 stored values
     * match under Objects.equals, so two null fields count as equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (other == null || getClass() != other.getClass()) return false;

        final RestClientsConfig$RestClientConfig$$CMImpl castOther = (RestClientsConfig$RestClientConfig$$CMImpl) other;
        // The && chain stops at the first value that differs. It reads through the accessors,
        // which return the fields unchanged.
        return java.util.Objects.equals(shared(), castOther.shared()) &&
                java.util.Objects.equals(alpn(), castOther.alpn()) &&
                java.util.Objects.equals(queryParamStyle(), castOther.queryParamStyle()) &&
                java.util.Objects.equals(multipartPostEncoderMode(), castOther.multipartPostEncoderMode()) &&
                java.util.Objects.equals(connectionTTL(), castOther.connectionTTL()) &&
                java.util.Objects.equals(hostnameVerifier(), castOther.hostnameVerifier()) &&
                java.util.Objects.equals(connectionPoolSize(), castOther.connectionPoolSize()) &&
                java.util.Objects.equals(trustStorePassword(), castOther.trustStorePassword()) &&
                java.util.Objects.equals(nonProxyHosts(), castOther.nonProxyHosts()) &&
                java.util.Objects.equals(followRedirects(), castOther.followRedirects()) &&
                java.util.Objects.equals(connectTimeout(), castOther.connectTimeout()) &&
                java.util.Objects.equals(http2(), castOther.http2()) &&
                java.util.Objects.equals(trustStoreType(), castOther.trustStoreType()) &&
                java.util.Objects.equals(proxyAddress(), castOther.proxyAddress()) &&
                java.util.Objects.equals(maxChunkSize(), castOther.maxChunkSize()) &&
                java.util.Objects.equals(maxRedirects(), castOther.maxRedirects()) &&
                java.util.Objects.equals(keyStoreType(), castOther.keyStoreType()) &&
                java.util.Objects.equals(headers(), castOther.headers()) &&
                java.util.Objects.equals(keepAliveEnabled(), castOther.keepAliveEnabled()) &&
                java.util.Objects.equals(uriValue(), castOther.uriValue()) &&
                java.util.Objects.equals(captureStacktrace(), castOther.captureStacktrace()) &&
                java.util.Objects.equals(keyStorePassword(), castOther.keyStorePassword()) &&
                java.util.Objects.equals(urlValue(), castOther.urlValue()) &&
                java.util.Objects.equals(proxyPassword(), castOther.proxyPassword()) &&
                java.util.Objects.equals(verifyHost(), castOther.verifyHost()) &&
                java.util.Objects.equals(userAgent(), castOther.userAgent()) &&
                java.util.Objects.equals(tlsConfigurationName(), castOther.tlsConfigurationName()) &&
                java.util.Objects.equals(uri(), castOther.uri()) &&
                java.util.Objects.equals(overrideUri(), castOther.overrideUri()) &&
                java.util.Objects.equals(url(), castOther.url()) &&
                java.util.Objects.equals(keyStore(), castOther.keyStore()) &&
                java.util.Objects.equals(multipart(), castOther.multipart()) &&
                java.util.Objects.equals(readTimeout(), castOther.readTimeout()) &&
                java.util.Objects.equals(name(), castOther.name()) &&
                java.util.Objects.equals(trustStore(), castOther.trustStore()) &&
                java.util.Objects.equals(proxyUser(), castOther.proxyUser()) &&
                java.util.Objects.equals(providers(), castOther.providers());
    }

    /**
     * Hashes the same 37 fields that equals compares, so instances that are equal give equal
     * hashes; a null field is hashed like any null in Objects.hash.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(shared, alpn, queryParamStyle, multipartPostEncoderMode, connectionTTL,
                hostnameVerifier, connectionPoolSize, trustStorePassword, nonProxyHosts, followRedirects,
                connectTimeout, http2, trustStoreType, proxyAddress, maxChunkSize, maxRedirects, keyStoreType,
                headers, keepAliveEnabled, uriValue, captureStacktrace, keyStorePassword, urlValue, proxyPassword,
                verifyHost, userAgent, tlsConfigurationName, uri, overrideUri, url, keyStore, multipart, readTimeout,
                name, trustStore, proxyUser, providers);
    }

    /**
     * Builds a new map on each call, keyed by the binary name of each mapping interface. Each
     * inner map goes from a path prefix to the property names found under that prefix.
     */
    public static java.util.Map<String, java.util.Map<String, java.util.Set<String>>> getNames() {
        final java.util.Map<String, java.util.Map<String, java.util.Set<String>>> names = new java.util.HashMap();

        final java.util.Map<String, java.util.Set<String>> clientConfigNames;
        final java.util.Set<String> clientConfigProperties;
        {
            // Inner map for the client interface itself; it is filled under the empty-string
            // prefix below.
            clientConfigNames = new java.util.HashMap();
            clientConfigProperties = new java.util.HashSet();
            // Names here are in kebab-case, unlike the camelCase strings the constructor passes to
            // the naming function.
            clientConfigProperties.add("query-param-style");
            clientConfigProperties.add("shared");
            clientConfigProperties.add("follow-redirects");
            clientConfigProperties.add("read-timeout");
            clientConfigProperties.add("alpn");
            clientConfigProperties.add("tls-configuration-name");
            clientConfigProperties.add("trust-store");
            clientConfigProperties.add("override-uri");
            // The star entry stands for the keys of the headers map, which have no fixed names.
            clientConfigProperties.add("headers.*");
            clientConfigProperties.add("keep-alive-enabled");
            clientConfigProperties.add("non-proxy-hosts");
            clientConfigProperties.add("key-store-type");
            clientConfigProperties.add("trust-store-type");
            clientConfigProperties.add("connection-ttl");
            clientConfigProperties.add("http2");
            clientConfigProperties.add("multipart-post-encoder-mode");
            clientConfigProperties.add("proxy-address");
            clientConfigProperties.add("key-store-password");
            clientConfigProperties.add("proxy-user");
            clientConfigProperties.add("hostname-verifier");
            clientConfigProperties.add("trust-store-password");
            clientConfigProperties.add("verify-host");
            // The group's chunk size is listed here with its multipart path, and again in the
            // group's own set below.
            clientConfigProperties.add("multipart.max-chunk-size");
            clientConfigProperties.add("capture-stacktrace");
            clientConfigProperties.add("key-store");
            // uri and url each appear once in this set, though the constructor reads each of them
            // twice.
            clientConfigProperties.add("uri");
            clientConfigProperties.add("url");
            clientConfigProperties.add("connect-timeout");
            clientConfigProperties.add("max-chunk-size");
            clientConfigProperties.add("max-redirects");
            clientConfigProperties.add("name");
            clientConfigProperties.add("proxy-password");
            clientConfigProperties.add("providers");
            clientConfigProperties.add("connection-pool-size");
            clientConfigProperties.add("user-agent");
            // The empty-string key marks names at this client's root rather than inside a group.
            clientConfigNames.put("", clientConfigProperties);
            names.put("io.quarkus.restclient.config.RestClientsConfig$RestClientConfig", clientConfigNames);
        }

        final java.util.Map<String, java.util.Set<String>> multipartNames;
        final java.util.Set<String> multipartProperties;
        {
            multipartNames = new java.util.HashMap();
            multipartProperties = new java.util.HashSet();
            // The name keeps its multipart path even though it sits under the multipart prefix
            // key.
            multipartProperties.add("multipart.max-chunk-size");
            multipartNames.put("multipart", multipartProperties);
            // Second entry, for the nested group, keyed by that group's own interface name.
            names.put("io.quarkus.restclient.config.RestClientsConfig$RestClientMultipartConfig", multipartNames);
        }

        return names;
    }

    /**
     * No property here has a default, so this returns a new, empty HashMap on each call; changing
     * it does not affect later calls.
     */
    public static java.util.Map<String, String> getDefaults() {
        final java.util.Map<String, String> defaults = new java.util.HashMap();

        return defaults;
    }
}
