/*
 * Declares an empty final class with no fields or methods to call.
 */
package net.miridex.medical.di;

public final class BaseApplication_ComponentTreeDeps {
}
