// Stand-in for Tensura's Alignment.
package io.github.jalrovia.tensura.storage;

public enum Alignment {
    NEUTRAL, MAJIN
}
