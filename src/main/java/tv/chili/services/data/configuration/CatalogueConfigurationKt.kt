package tv.chili.services.data.configuration
