// Stand-in for Minecraft's Stat: equal for the same type and value.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {}
