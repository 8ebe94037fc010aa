-- Required values are checked by the entities' constraints, on create and on update
CREATE TABLE vault (
    id          BIGSERIAL PRIMARY KEY,
    name        VARCHAR(255) UNIQUE,
    description TEXT,
    plaintext   BOOLEAN NOT NULL DEFAULT FALSE,
    items       JSONB
);

CREATE TABLE source (
    id          BIGSERIAL PRIMARY KEY,
    name        VARCHAR(255) UNIQUE,
    description TEXT,
    type        VARCHAR(255),
    schema      VARCHAR(255),
    config      JSONB
);

CREATE TABLE destination (
    id          BIGSERIAL PRIMARY KEY,
    name        VARCHAR(255) UNIQUE,
    description TEXT,
    type        VARCHAR(255),
    schema      VARCHAR(255),
    config      JSONB
);

CREATE TABLE transform (
    id               BIGSERIAL PRIMARY KEY,
    name             VARCHAR(255) UNIQUE,
    description      TEXT,
    type             VARCHAR(255),
    schema           VARCHAR(255),
    config           JSONB,
    predicate_type   VARCHAR(255),
    predicate_config JSONB,
    predicate_negate BOOLEAN NOT NULL DEFAULT FALSE
);

CREATE TABLE source_vault (
    source_id BIGINT NOT NULL REFERENCES source (id) ON DELETE CASCADE,
    vault_id  BIGINT NOT NULL REFERENCES vault (id),
    PRIMARY KEY (source_id, vault_id)
);

CREATE TABLE destination_vault (
    destination_id BIGINT REFERENCES destination (id) ON DELETE CASCADE,
    vault_id       BIGINT NOT NULL REFERENCES vault (id),
    PRIMARY KEY (destination_id, vault_id)
);

CREATE TABLE transform_vault (
    transform_id BIGINT NOT NULL REFERENCES transform (id) ON DELETE CASCADE,
    vault_id     BIGINT NOT NULL REFERENCES vault (id),
    PRIMARY KEY (transform_id, vault_id)
);

CREATE TABLE pipeline (
    id             BIGSERIAL PRIMARY KEY,
    name           VARCHAR(255) UNIQUE,
    description    TEXT,
    source_id      BIGINT REFERENCES source (id),
    destination_id BIGINT REFERENCES destination (id)
);

CREATE TABLE pipeline_transform (
    pipeline_id  BIGINT NOT NULL REFERENCES pipeline (id) ON DELETE CASCADE,
    transform_id BIGINT NOT NULL REFERENCES transform (id),
    position     INT    NOT NULL,
    PRIMARY KEY (pipeline_id, position)
);

-- Written by the outbox event writer in the changing transaction, read and removed by the watcher
CREATE TABLE outbox (
    id            BIGSERIAL PRIMARY KEY,
    aggregatetype VARCHAR(255) NOT NULL,
    aggregateid   VARCHAR(255) NOT NULL,
    type          VARCHAR(255) NOT NULL,
    timestamp     TIMESTAMP WITH TIME ZONE NOT NULL,
    payload       JSONB
);
