/*
 * Empty abstract base class with no members of its own.
 */
package com.github.ralmelia.spider.merge.XS.H;

public abstract class BaseType extends Object{
}
