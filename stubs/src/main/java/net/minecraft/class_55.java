// Stand-in for Minecraft's LootPool and its Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Pools are never built or rolled here.
 */
public class class_55 {
    public static class_56 method_347() { return new class_56(); }

    public static class class_56 {
        public class_44 rolls;
        public final List<class_219> conditions = new ArrayList<>();
        public final List<class_94> functions = new ArrayList<>();
        public final List<class_77> entries = new ArrayList<>();

        /**
         * Constant rolls only; vanilla takes any number provider.
         */
        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_219 condition) {
            conditions.add(condition);
            return this;
        }

        public class_56 method_353(class_94 function) {
            functions.add(function);
            return this;
        }

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        @Override
        public String toString() { return "rolls " + rolls.value() + ", " + conditions + ", " + functions + ", " + entries; }
    }
}
