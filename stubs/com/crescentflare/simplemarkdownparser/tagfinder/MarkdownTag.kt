/* Stand-in for crescentflare SimpleMarkdownParser, which no registry here serves: one piece of markdown found in the
 * text, as a range [start, end) of the converted text. */
package com.crescentflare.simplemarkdownparser.tagfinder

class MarkdownTag(val type: Type, val weight: Int, val start: Int, val end: Int, val extra: String = "") {

    /**
     * Weight per type: Header, its level (1 for #); TextStyle, the marker count (1 italic, 2 bold, 3 both);
     * list items, their nesting level (1 for top level); Paragraph, the line breaks of the section break that
     * closes it (always 2); AlternativeTextStyle (~~) and Link, 1. Extra: the URL of a Link, the list token of a
     * list item, else empty.
     */
    enum class Type {
        Paragraph,
        Header,
        TextStyle,
        AlternativeTextStyle,
        Link,
        OrderedListItem,
        UnorderedListItem
    }
}
