// Stand-in for Tensura's Magic: the kinds of magic a damage source may carry.
package io.github.jalrovia.tensura.ability.magic;

public interface Magic {
    enum MagicType { ASPECTUAL, SPIRITUAL }
}
