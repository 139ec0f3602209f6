/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: go back one screen (leave when none is left). */
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
