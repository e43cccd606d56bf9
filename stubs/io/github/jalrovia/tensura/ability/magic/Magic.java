// Stand-in for Tensura's Magic.
package io.github.jalrovia.tensura.ability.magic;

public interface Magic {
    enum MagicType { ASPECTUAL, SPIRITUAL }
}
