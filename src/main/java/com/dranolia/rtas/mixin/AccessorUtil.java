/*
 * Gives static access to a LongSupplier held by class_156 through a Mixin accessor; Mixin fills in
 * the stub body at load, so the AssertionError only fires if the accessor was never applied.
 */
package com.dranolia.rtas.mixin;

import java.util.function.LongSupplier;

import net.minecraft.class_156;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_156.class)
public interface AccessorUtil {

    @Accessor
    static LongSupplier getNanoTimeSupplier() { throw new AssertionError(); }

}
