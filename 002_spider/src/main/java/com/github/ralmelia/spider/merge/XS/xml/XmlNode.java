/*
 * Read-only access to an XML node's names, namespace, prefix, value, text, base URI, language and
 * int kind.
 */
package com.github.ralmelia.spider.merge.XS.xml;

public interface XmlNode
{
    String getLocalName();
    
    String getValue();
    
    int getKind();
    
    String getBaseUri();
    
    String getLang();
    
    String getName();
    
    String getNamespace();
    
    String getPrefix();
    
    String getText();
}
