/*
 * Runnable subtype that declares no members of its own.
 */
package unnamed;

interface Task extends Runnable {
}
