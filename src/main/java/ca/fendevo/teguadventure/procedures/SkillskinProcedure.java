/*
 * Provides an execute method that takes no arguments and does nothing.
 */
package ca.fendevo.teguadventure.procedures;

public class SkillskinProcedure {
	public static void execute() {
	}
}
