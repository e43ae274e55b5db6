// Stand-in for Minecraft's RegistryWrapper, its Impl and its WrapperLookup.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public interface class_7225 {
    class class_7874 {
        public final Map<class_5321<?>, class_7226<?>> registries = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> class_7226<T> method_46762(class_5321<? extends class_2378<T>> registry) {
            // Missing entries throw NoSuchElementException here and in method_46747; vanilla
            // throws IllegalStateException.
            return (class_7226<T>) Optional.ofNullable(registries.get(registry)).orElseThrow();
        }
    }

    class class_7226<T> {
        public final Map<class_5321<T>, class_6880<T>> entries = new HashMap<>();

        public class_6880<T> method_46747(class_5321<T> key) { return Optional.ofNullable(entries.get(key)).orElseThrow(); }
    }
}
