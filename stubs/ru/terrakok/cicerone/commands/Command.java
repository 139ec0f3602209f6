/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: one navigation step. */
package ru.terrakok.cicerone.commands;

public interface Command {
}
