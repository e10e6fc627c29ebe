/*
 * Declares a final, empty subclass of Shell that adds no members and cannot be extended.
 */
package app.ui.extra;

import common.Shell;

public final class ShellBase extends Shell {
}
