// Stand-in for the text component that GriefDefender ships (not the real library): plain text.
package com.griefdefender.lib.kyori.adventure.text;

public record Component(String content) {

    public static Component text(String content) {
        return new Component(content);
    }
}
