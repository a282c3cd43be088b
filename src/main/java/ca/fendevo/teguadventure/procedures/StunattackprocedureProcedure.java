/*
 * Offers a no-argument execute whose body is empty, so calling it has no effect.
 */
package ca.fendevo.teguadventure.procedures;

public class StunattackprocedureProcedure {
	public static void execute() {
	}
}
