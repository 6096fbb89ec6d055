// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package screens

/** Marks a screen of the premium helper. */
interface PremiumScreen
