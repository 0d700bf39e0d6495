/*
 * An empty class with no fields, methods or annotations.
 */
package app.di.selrarex;

public class SelraRexModule {
}
