package ru.vellanix.chat;

public final class R {
    private R() {
    }
}
