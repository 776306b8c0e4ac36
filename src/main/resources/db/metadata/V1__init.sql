CREATE TABLE node (
    guid TEXT PRIMARY KEY,
    name TEXT NOT NULL UNIQUE,
    password_hash TEXT NOT NULL
);

CREATE TABLE feature_toggle (
    name TEXT PRIMARY KEY,
    enabled INTEGER NOT NULL
);

CREATE TABLE protected_object (
    guid TEXT PRIMARY KEY,
    name TEXT NOT NULL
);

CREATE TABLE task (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    protected_object_guid TEXT NOT NULL,
    path TEXT NOT NULL,
    finished INTEGER NOT NULL DEFAULT 0
);
