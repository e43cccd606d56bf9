// Stand-in for Tensura's MagicCircleVariant.
package io.github.jalrovia.tensura.entity.variant;

public enum MagicCircleVariant {
    DARK
}
