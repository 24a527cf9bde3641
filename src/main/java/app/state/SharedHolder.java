/*
 * Keeps a single InitializerFactoryB instance, created when the class first loads and shared by
 * every caller.
 */
package app.state;

import initializer.InitializerFactoryB;

public abstract class SharedHolder {
	public static final InitializerFactoryB holder = new InitializerFactoryB(7);
}
