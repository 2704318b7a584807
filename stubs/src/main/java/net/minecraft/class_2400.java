package net.minecraft;

/** Stand-in for Minecraft's DefaultParticleType. */
public class class_2400 {
}
