// Stand-in for Minecraft's ItemGroup (a creative tab).
package net.minecraft;

public class class_1761 {}
