// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    private Style style = Style.EMPTY;

    public MutableComponent(String text) { this.text = text; }

    public String getString() { return text; }

    public Style getStyle() { return style; }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String toString() { return style.color() == null ? text : "[" + style.color() + "]" + text; }
}
