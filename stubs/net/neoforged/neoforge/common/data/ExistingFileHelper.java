// Stand-in for NeoForge's ExistingFileHelper; nothing checks for existing files here.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
