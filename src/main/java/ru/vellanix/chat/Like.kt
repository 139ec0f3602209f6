/*
 * Like has no properties, so an emitted instance carries no data of its own.
 */
package ru.vellanix.chat

class Like
