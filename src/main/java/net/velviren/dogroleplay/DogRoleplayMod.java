/*
 * Empty mod entry class, marked with the mod id dogroleplay.
 */
package net.velviren.dogroleplay;

import net.minecraftforge.fml.common.Mod;

@Mod("dogroleplay")
public class DogRoleplayMod {
}
