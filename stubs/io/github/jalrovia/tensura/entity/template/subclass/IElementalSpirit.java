// Stand-in for Tensura's IElementalSpirit.
package io.github.jalrovia.tensura.entity.template.subclass;

public interface IElementalSpirit {
}
