// Stand-in for Minecraft's ActionResult.
package net.minecraft;

public enum class_1269 {
    /**
     * Vanilla has more results.
     */
    field_21466("CONSUME"), field_5814("FAIL");

    private final String name;

    class_1269(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
