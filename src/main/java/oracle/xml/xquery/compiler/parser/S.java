package oracle.xml.xquery.compiler.parser;

/**
 * The lexer states. Each state is one bit, so that a set of states is a mask (see
 * XQueryLexerBase.inState).
 */
public interface S {
    int DEFAULT = 1;
    int XQUERY_VERSION = 2;
    int OPERATOR = 4;
    int NAMESPACE_DECL = 16;
    int NAMESPACE_KEYWORD = 32;
    int ANNOTATION = 64;
    int OCCURRENCE_INDICATOR = 128;
    int SEQUENCE_TYPE_UNION = 256;
    int ITEM_TYPE = 512;
    int PRAGMA_CONTENTS = 1024;
    int ELEMENT_CONTENT = 131072;
    int QUOT_ATTRIBUTE_CONTENT = 8388608;
    int APOS_ATTRIBUTE_CONTENT = 16777216;
    int START_TAG = 67108864;
    int START_TAG_POST = 134217728;
    int END_TAG = 268435456;
    int END_TAG_POST = 536870912;
}
