package app.catalogue

/** Where catalogue seeding stands. */
enum class SeedState { IDLE, READING, PARSING, INSERTING, DONE, FAILED }
