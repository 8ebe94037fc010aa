package io.debezium.platform.environment.operator;

import java.util.Locale;

/** Turns a name of the platform into a valid Kubernetes resource name. */
final class KubernetesNames {

    private KubernetesNames() {
    }

    static String of(String name) {
        String lower = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9-]+", "-");
        return lower.replaceAll("^-+|-+$", "");
    }
}
