/*
 * Checks three XML-side helpers. QualifiedName bases equality and hash on the namespace and local
 * part only. ClassInstantiator loads a class by name and creates it through its no-argument
 * constructor, turning any failure into a WrappedError that keeps the cause.
 * ClassChecker.verifyAll raises a NestedException naming the checker when its class list is
 * absent, empty, or lets no class be created.
 */
package com.github.ralmelia.spider.merge.XS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.spider.merge.XS.xml.QualifiedName;
import com.github.ralmelia.spider.merge.XS.xml.ClassInstantiator;
import com.github.ralmelia.spider.merge.XS.xml.WrappedError;
import com.github.ralmelia.spider.merge.XS.xml.ClassChecker;
import com.github.ralmelia.spider.merge.XS.xml.NestedException;

import java.util.ArrayList;
import java.util.Vector;

import org.junit.Test;

public class XmlNamesTest {
    @Test
    public void qualifiedNameEqualityIgnoresThePrefixAndNeedsALocalPart() {
        QualifiedName name = new QualifiedName("urn:x", "item", "x");
        assertEquals(name, new QualifiedName("urn:x", "item", "other"));
        // A two-argument name hashes the same as a three-argument one with the same namespace and
        // local part, so the prefix plays no part in hashCode either.
        assertEquals(name.hashCode(), new QualifiedName("urn:x", "item").hashCode());
        assertNotEquals(name, new QualifiedName("urn:y", "item"));
        assertNotEquals(name, new QualifiedName("urn:x", "items"));
        assertNotEquals(name, null);
        // A null namespace or prefix counts as "".
        assertEquals(new QualifiedName("", "item", ""), new QualifiedName(null, "item", null));
        assertEquals("item", new QualifiedName(null, "item").toString());
        String text = name.toString();
        // The text form contains the namespace and ends with the local part; with no namespace it
        // is the local part alone, as the line above checks.
        assertTrue(text, text.contains("urn:x") && text.endsWith("item"));
        // The local part is required, and a null one is refused as soon as the name is built.
        assertThrows(IllegalArgumentException.class, () -> new QualifiedName("urn:x", null));
    }

    @Test
    public void classInstantiatorCreatesByNameAndWrapsFailures() {
        // A null class loader is accepted as well as an explicit one, and both give a new
        // ArrayList.
        assertEquals(ArrayList.class, ClassInstantiator.instantiate("java.util.ArrayList", null).getClass());
        assertEquals(ArrayList.class, ClassInstantiator.instantiate("java.util.ArrayList", getClass().getClassLoader()).getClass());
        WrappedError missing = assertThrows(WrappedError.class, () -> ClassInstantiator.instantiate("no.such.Type", null));
        // The original exception stays reachable through the public cause field, and the message
        // names the class that was asked for.
        assertTrue(missing.cause instanceof ClassNotFoundException);
        assertTrue(missing.getMessage().contains("no.such.Type"));
        // Integer has no no-argument constructor.
        WrappedError failed = assertThrows(WrappedError.class, () -> ClassInstantiator.instantiate("java.lang.Integer", null));
        assertTrue(failed.cause instanceof InstantiationException);
        assertTrue(failed.getMessage().contains("java.lang.Integer"));
        // Without a message of its own, the error shows its cause's.
        assertEquals("inner", new WrappedError(null, new Exception("inner")).getMessage());
    }

    @Test
    public void nestedExceptionCarriesTheCheckersMessage() {
        ClassChecker checker = new ClassChecker();
        checker.name = "parser-list";
        // With classes never set, verifyAll fails at once, and the message ends with the checker's
        // name.
        NestedException none = assertThrows(NestedException.class, checker::verifyAll);
        assertTrue(none.getMessage().endsWith("parser-list"));
        checker.classes = new Vector();
        NestedException empty = assertThrows(NestedException.class, checker::verifyAll);
        assertTrue(empty.getMessage().endsWith("parser-list"));
        // The missing-list and empty-list failures give different messages, although both end with
        // the checker's name.
        assertNotEquals(none.getMessage(), empty.getMessage());
        // Integer has no no-argument constructor and fails; a list with a class that
        // instantiates passes.
        checker.classes.add(Integer.class);
        NestedException failed = assertThrows(NestedException.class, checker::verifyAll);
        assertTrue(failed.getMessage().contains("java.lang.Integer"));
        checker.classes.add(ArrayList.class);
        // Integer is still in the list, so a single class that can be created is enough for
        // verifyAll to return normally.
        checker.verifyAll();
    }
}
